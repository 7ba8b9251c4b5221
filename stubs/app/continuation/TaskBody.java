// Stand-in for Play services Tasks' Continuation (from a Callable): compile-only, for the library code that the decompiler left in the app's files.
package app.continuation;

public interface TaskBody {
    Object then(TaskResult task);
}
