// Stand-in for Play services Tasks' SuccessContinuation: compile-only, for the library code that the decompiler left in the app's files.
package tasks;

public interface SuccessStep {
    TaskOutcome onSuccess(Object value);
}
