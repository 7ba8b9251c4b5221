package y;

import java.util.concurrent.CompletableFuture;

/** Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture, under the name the l8 copy uses. */
public final class j_2 {
    /**
     * Not a Future itself, unlike SafeFuture.
     */
    public final Delegate b = new Delegate();

    /** The resolvable future: i = set(value), j = setException(t), cancel. */
    public static final class Delegate {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public boolean i(Object value) {
            return future.complete(value);
        }

        public boolean j(Throwable t) {
            return future.completeExceptionally(t);
        }

        public boolean cancel(boolean mayInterrupt) {
            return future.cancel(mayInterrupt);
        }
    }
}
