// Stand-in for Firebase Crashlytics' worker: compile-only, for the library code that the decompiler left in the app's files.
package crash;

public class CrashWorker {
    /**
     * Never runs the task, unlike Crashlytics' worker, which runs it on its executor.
     */
    public tasks.PendingTask submit(Object task) {
        return new tasks.PendingTask();
    }
}
