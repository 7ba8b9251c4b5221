// Stand-in for an R8-renamed class of Google's Datatransport (Transformer), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package X2;

public interface e_2 {
    Object apply(Object input);
}
