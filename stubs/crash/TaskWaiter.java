// Stand-in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread: compile-only, for the library code that the decompiler left in the app's files.
package crash;

public final class TaskWaiter {
    private TaskWaiter() {
    }

    /**
     * Never waits and always gives null, unlike Crashlytics, which blocks for the task's result or
     * times out.
     */
    public static Object await(tasks.PendingTask task) throws Exception {
        if (false) {
            throw new java.util.concurrent.TimeoutException();
        }
        return null;
    }
}
