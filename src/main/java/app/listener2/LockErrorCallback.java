/*
 * Error listener that LockClickListener gives to the set-password sheet: an
 * UnsupportedOperationException turns off both patternEnabled and pinEnabled on the lock settings
 * activity, and every other throwable is ignored.
 */
package app.listener2;

import com.velvania.appnote.presentation.activity.LockActivity;

import retry.ErrorListener;

public final class LockErrorCallback implements ErrorListener {
    public final LockActivity activity;

    public LockErrorCallback(LockActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public void onError(Throwable th) {
        int defaultValue = LockActivity.INITIAL_VALUE;
        LockActivity lockActivity = this.activity;
        lockActivity.getClass();
        if (th instanceof UnsupportedOperationException) {
            lockActivity.patternEnabled = false;
            lockActivity.pinEnabled = false;
        }
    }
}
