// Stand-in for Kotlin's Result.Failure: compile-only, for the library code that the decompiler left in the app's files.
package outcome;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
