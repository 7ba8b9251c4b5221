// Stand-in for an R8-renamed class of Play services Tasks (the Task implementation), under the name the decompiled library code merged into
// app/picker/CallbackDispatcher gives it. Only that library code uses it; no job reaches it.
package P3;

public class r_2 extends j_2 {
    /** The lock; whether the task is complete and canceled; its result and failure. */
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;
}
