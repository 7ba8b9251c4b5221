package app.util;

import callback.ValueCallback;

/**
 * Hands a result to a callback that may be absent.
 */
public final class Callbacks {
    private Callbacks() {
    }

    /**
     * A null callback drops the value without notice; the value may be null.
     */
    public static void deliver(ValueCallback callback, Object value) {
        if (callback != null) {
            callback.accept(value);
        }
    }
}
