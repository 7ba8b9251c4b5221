// Stand-in for an R8-renamed class of Google's Datatransport (Uploader), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package g3;

public class i_2 {
    public Object i;
}
