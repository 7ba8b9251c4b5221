package app.check;

import android.os.Looper;

/**
 * Guards code that must run on the main thread.
 */
public final class ThreadCheck {
    private ThreadCheck() {
    }

    public static void checkMainThread() {
        // myLooper() is null on a thread without a looper, so that also fails the check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
