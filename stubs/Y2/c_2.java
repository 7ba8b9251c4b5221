// Stand-in for an R8-renamed class of Google's Datatransport (CctTransportBackend), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package Y2;

public class c_2 implements b3.f_2 {
    public a3.i_2 a(a3.i_2 event) {
        return event;
    }
}
