// Stand-in for an R8-renamed class of Google's Datatransport (ClientMetrics), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package d3;

public class a_2 {
}
