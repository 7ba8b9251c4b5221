// Stand-in for WorkManager's WorkProgress: compile-only, for the library code that the decompiler left in the app's files.
package h1;

public class g_2 {
    /**
     * Both arguments are dropped here; WorkManager's WorkProgress keeps the id and the progress.
     */
    public g_2(String id, androidx.work.g_2 progress) {
    }
}
