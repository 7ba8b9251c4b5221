// Stand-in for kotlinx.coroutines' CancellableContinuation: compile-only, for the library code that the decompiler left in the app's files.
package app.coroutine;

public class ResultSinkImpl {
    /**
     * Does nothing here, unlike a real continuation, which resumes the coroutine.
     */
    public void resume(Object result) {
    }
}
