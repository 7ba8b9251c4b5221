// Stand-in for RxJava's SingleFromCallable: compile-only, for the library code that the decompiler left in the app's files.
package singles;

public class CallableSingle extends reactive.SingleSource {
    /**
     * Ignores the callable; RxJava calls it on subscribe.
     */
    public CallableSingle(java.util.concurrent.Callable callable, int kind) {
    }
}
