// Stand-in for an R8-renamed class of Datatransport (a query function of SQLiteEventStore), under the name the decompiled library code merged into
// app/picker/CallbackDispatcher gives it. Only that library code uses it; no job reaches it.
package d7;

public class b {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }
}
