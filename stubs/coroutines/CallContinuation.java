// Stand-in for kotlinx.coroutines' CancellableContinuation: compile-only, for the library code that the decompiler left in the app's files.
package coroutines;

public interface CallContinuation extends continuation.Resumable {
}
