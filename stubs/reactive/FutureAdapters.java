package reactive;

import futures.ResultFuture;

/** Stand-in for kotlinx.coroutines.guava's asListenableFuture, under the name app.topics uses. */

import java.util.concurrent.CompletableFuture;

public final class FutureAdapters {
    private FutureAdapters() {
    }

    public static ResultFuture toFuture(CompletableFuture deferred) {
        return new ResultFuture(deferred);
    }
}
