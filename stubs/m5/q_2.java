// Stand-in for an R8-renamed, merged class of the library code that the decompiler left in app/picker/CallbackDispatcher
// (Datatransport's ClientMetrics.Builder) and app/task/ActionRunnable (WorkManager's WorkProgressDao). Only that library
// code uses it; no job reaches it.
package m5;

public class q_2 {
    public final int kind;
    public Object b = new G0.o_2();
    public Object c = new h1.b();

    public q_2(int kind) {
        this.kind = kind;
    }

    public q_2() {
        this(0);
    }
}
