// Stand-in for RxJava's CompositeException: compile-only, for the library code that the decompiler left in the app's files.
package errors;

public class CombinedException extends RuntimeException {
    public CombinedException(Throwable first, Throwable second) {
        super(first);
        addSuppressed(second);
    }
}
