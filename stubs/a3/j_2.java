// Stand-in for an R8-renamed class of Google's Datatransport (TransportContext), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package a3;

public class j_2 {
    /** The backend name. */
    public String a;
}
