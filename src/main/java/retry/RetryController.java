/*
 * Counts attempts toward maxAttempts and ends exactly once, telling an optional RetryListener
 * through runnables posted to a main-looper Handler. retry advances the counter and either posts
 * an onRetry notice and calls onAttemptFailed, or calls complete(false) once attempts reaches
 * maxAttempts. complete and finish both set attempts to maxAttempts, mark the controller finished
 * and call onFinished, after which all three return at once. reportError forwards to the
 * ErrorListener if one was given.
 */
package retry;

import task.CompletionNotifier;

import controller.DeferredRetryController;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class RetryController {

    public RetryListener listener;

    public final Handler handler;

    public int attempts = 0;

    public final ErrorListener errorListener;

    public int maxAttempts = 3;

    public boolean hardwareAvailable = false;
    public boolean enrolled = false;

    public boolean finished = false;

    public RetryController(Context context, ErrorListener errorListener) {

        this.errorListener = errorListener;

        handler = new Handler(Looper.getMainLooper());
    }

    public final void complete(boolean cancel) {

        if (finished) {
        return;
        }

        // Cancellation counts only before any failed attempt: complete(true) gives cancelled true
        // when attempts is 0 and false when it is 2; both flags go to CompletionNotifier.
        boolean cancelled = cancel && attempts == 0;
        attempts = maxAttempts;

        if (listener != null) {

            CompletionNotifier r = new CompletionNotifier(this, cancelled, cancel);
            handler.post(r);
        }

        finished = true;
        onFinished();
    }

    public abstract void onAttemptFailed();

    public abstract void onFinished();

    public final void reportError(Throwable th) {

        ErrorListener errorListener = this.errorListener;

        if (errorListener != null) {
            errorListener.onError(th);
        }
    }

    public final void retry() {
        if (finished) {
            return;
        }

        int i = attempts + 1;
        attempts = i;
        int max = maxAttempts;
        // With maxAttempts 3, the first two calls post onRetry and call onAttemptFailed, passing
        // remaining counts 2 and then 1, which DispatchRunnable does not use; the third call
        // reaches 3 and completes.
        if (i < max) {
            if (listener != null) {
                DispatchRunnable retry = new DispatchRunnable(this, max - i);
                handler.post(retry);
            }
            // DeferredRetryController instances do not start the next attempt from here.
            if (!(this instanceof DeferredRetryController)) {
                onAttemptFailed();
            }
            return;
        }
        complete(false);
    }

    public final void finish() {

        if (finished) {
            return;
        }

        attempts = maxAttempts;

        if (listener != null) {

            DispatchRunnable finish = new DispatchRunnable(this);
            handler.post(finish);
        }

        finished = true;
        onFinished();
    }

    /**
     * True when the device has fingerprint hardware this backend can use.
     */
    public final boolean isHardwareAvailable() {
        return hardwareAvailable;
    }

    /**
     * True when at least one fingerprint is enrolled.
     */
    public final boolean hasEnrolledFingerprints() {
        return enrolled;
    }
}
