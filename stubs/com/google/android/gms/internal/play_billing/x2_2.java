// Stand-in for Google Play Billing's shaded AbstractResolvableFuture (shrunk name): E is its atomic helper,
// whose C sets the value once; c completes the future.
package com.google.android.gms.internal.play_billing;

public class x2_2 {
    public static final x2_2 E = new x2_2();
    public volatile Object value;

    public boolean C(x2_2 future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) return false;
            future.value = update;
            return true;
        }
    }

    /**
     * Only wakes waiters; the library's complete also runs listeners.
     */
    public static void c(x2_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
