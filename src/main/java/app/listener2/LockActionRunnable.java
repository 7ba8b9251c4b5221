/*
 * Deferred step posted by LockClickListener: kind 0 clicks secondSwitch, kind 1 clicks
 * thirdSwitch, and any other kind sets pinEnabled back to true on the lock settings activity.
 */
package app.listener2;

import com.velvania.appnote.presentation.activity.LockActivity;

public final class LockActionRunnable implements Runnable {
    public final LockActivity activity;
    public final int kind;

    public LockActionRunnable(LockActivity lockActivity, int kind) {
        this.kind = kind;
        this.activity = lockActivity;
    }

    @Override
    public final void run() {
        LockActivity lockActivity = this.activity;
        switch (this.kind) {
            case 0:
                lockActivity.binding.secondSwitch.callOnClick();
                return;
            case 1:
                lockActivity.binding.thirdSwitch.callOnClick();
                return;
            default:
                lockActivity.pinEnabled = true;
                return;
        }
    }
}
