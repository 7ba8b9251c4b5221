// Stand-in for an R8-renamed class of Google's Datatransport (LogEventDropped.Reason), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package d3;

/**
 * No protobuf numbers here, unlike the Datatransport Reason, whose constants each carry one.
 */
public enum c_2 {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
