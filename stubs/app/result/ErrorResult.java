// Stand-in for Kotlin's Result.Failure: compile-only, for the library code that the decompiler left in the app's files.
package app.result;

public class ErrorResult extends outcome.Failure {
    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
