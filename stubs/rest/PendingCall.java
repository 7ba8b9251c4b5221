// Stand-in for a Retrofit CompletableFuture adapter's call: compile-only, for the library code that the decompiler left in the app's files.
package rest;

public class PendingCall {
    public void addListener(Object listener) {
    }
}
