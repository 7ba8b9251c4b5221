// Stand-in for an R8-renamed class of Google's Firebase (a shared constant), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package n8;

public class k_2 {
    public static final Object b = new Object();
}
