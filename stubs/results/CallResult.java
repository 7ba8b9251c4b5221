// Stand-in for Retrofit RxJava adapter's Result: compile-only, for the library code that the decompiler left in the app's files.
package results;

public class CallResult {
    public final int kind;

    public CallResult(int kind) {
        this.kind = kind;
    }
}
