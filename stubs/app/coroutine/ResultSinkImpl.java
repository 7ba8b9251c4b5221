// Stand-in for Kotlin coroutines internals: compile-only, for the library code that the decompiler left in the app's files.
package app.coroutine;

// auto-stub
public class ResultSinkImpl {
    public Object resume(Object a0) {
        return null;
    }
    public Object resume(ErrorResult a0) {
        return null;
    }
}
