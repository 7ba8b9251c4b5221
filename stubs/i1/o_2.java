// Stand-in for WorkManager's posted runnable: compile-only, for the library code that the decompiler left in the app's files.
package i1;

public class o_2 implements Runnable {
    public o_2(Object target, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
