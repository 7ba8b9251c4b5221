package futures;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Guava's ListenableFuture as AndroidX returns it, under the name app.topics uses. */

public final class ResultFuture {
    public final CompletableFuture future;

    public ResultFuture(CompletableFuture future) {
        this.future = future;
    }
}
