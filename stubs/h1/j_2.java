// Stand-in for WorkManager's WorkSpec: compile-only, for the library code that the decompiler left in the app's files.
package h1;

public class j_2 {
    public androidx.work.v_2 b;
}
