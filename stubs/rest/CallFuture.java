// Stand-in for Retrofit's CompletableFuture adapter: compile-only, for the library code that the decompiler left in the app's files.
package rest;

public class CallFuture {
    public final PendingCall call;

    public CallFuture(PendingCall call) {
        this.call = call;
    }
}
