// Stand-in for Play services Tasks.forResult: compile-only, for the library code that the decompiler left in the app's files.
package common;

public final class TaskHelper {
    private TaskHelper() {
    }

    public static tasks.TaskOutcome forValue(Object value) {
        return new tasks.TaskOutcome(value);
    }
}
