// Stand-in for an R8-renamed class of Datatransport (ClientMetrics.Builder), under the name the decompiled library code merged into
// app/picker/CallbackDispatcher gives it. Only that library code uses it; no job reaches it.
package m5;

public class q_2 {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }
}
