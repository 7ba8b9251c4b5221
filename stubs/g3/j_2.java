// Stand-in for an R8-renamed class of Google's Datatransport (WorkInitializer), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package g3;

public class j_2 {
    /** The work scheduler. */
    public interface Scheduler {
        void a(a3.j_2 transportContext, int attempt, boolean force);
    }

    public Object b;
    public Scheduler c;
}
