package task;

import retry.RetryController;
import retry.RetryListener;

/**
 * Posted by RetryController.complete: tells the listener that identification failed, through
 * onDone when it could not even start because the device is locked out, else through onCancel.
 */
public final class CompletionNotifier implements Runnable {
    public final RetryController owner;
    public final boolean startFailedByLock;
    public final boolean deviceLocked;

    public CompletionNotifier(RetryController owner, boolean startFailedByLock, boolean deviceLocked) {
        this.owner = owner;
        this.startFailedByLock = startFailedByLock;
        this.deviceLocked = deviceLocked;
    }

    @Override
    public void run() {
        // listener is read when the task runs, not when posted; a null one there throws
        // NullPointerException.
        RetryListener listener = owner.listener;
        if (startFailedByLock) {
            listener.onDone();
        } else {
            listener.onCancel();
        }
    }
}
