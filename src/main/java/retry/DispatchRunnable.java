/*
 * Calls the owner's listener when the Handler runs it: the one-argument constructor makes it call
 * onFinish and the two-argument one onRetry. The int argument is ignored.
 */
package retry;

public final class DispatchRunnable implements Runnable {

    public final int mode;
    public final RetryController owner;

    public DispatchRunnable(RetryController owner){
        mode = 0;
        this.owner = owner;
    }

    public DispatchRunnable(RetryController owner, int i) {
        mode = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The listener is read when run executes, not when the runnable is posted.
        RetryListener listener = owner.listener;
        switch (mode) {
            case 0:
                listener.onFinish();
                return;
            default:
                listener.onRetry();
                return;
        }
    }
}
