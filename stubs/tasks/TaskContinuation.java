// Stand-in for Play services Tasks' Continuation: compile-only, for the library code that the decompiler left in the app's files.
package tasks;

public interface TaskContinuation {
    default Object then(TaskHandle task) {
        return null;
    }

    default Object then(Task task) {
        return null;
    }
}
