// Stand-in for Kotlin's KotlinNullPointerException: compile-only, for the library code that the decompiler left in the app's files.
package app.result;

public class NullResponseException extends NullPointerException {
    public NullResponseException(String message) {
        super(message);
    }
}
