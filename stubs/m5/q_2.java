// Stand-in for WorkManager's WorkProgressDao: compile-only, for the library code that the decompiler left in the app's files.
package m5;

public class q_2 {
    public Object b = new G0.o_2();
    public Object c = new h1.b();
}
