// Stand-in for Retrofit's CompletableFuture callback: compile-only, for the library code that the decompiler left in the app's files.
package listeners;

public class CallbackBridge {
    public final Object target;
    public final int kind;

    public CallbackBridge(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
