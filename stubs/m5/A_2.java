// Stand-in for an R8-renamed class of Google's Firebase Messaging (a pending-result holder), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package m5;

public class A_2 {
    /** The result source; d completes it. */
    public interface Source {
        void d(Object result);
    }

    public Source b;
}
