// Stand-in for Retrofit's CompletableFuture CallAdapter: compile-only, for the library code that the decompiler left in the app's files.
package rest;

public interface CallWrapper {
    Object subscribeToObservable(PendingCall call);
}
