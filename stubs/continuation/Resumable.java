// Stand-in for Kotlin's Continuation: compile-only, for the library code that the decompiler left in the app's files.
package continuation;

public interface Resumable {
    void resumeWith(Object result);
}
