package coroutines;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for kotlinx.coroutines CoroutineScope(...) and async { }, under the names app.topics uses. */

public final class Scopes {
    private Scopes() {
    }

    /** A scope running its work on executor. */
    public static Executor create(Executor executor) {
        return executor;
    }

    /** Runs task in scope; the future completes with its result. */
    public static CompletableFuture launchAsync(Executor scope, Callable task) {
        CompletableFuture future = new CompletableFuture();
        scope.execute(() -> {
            try {
                future.complete(task.call());
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        });
        return future;
    }
}
