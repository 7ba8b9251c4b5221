package app.listener2;

import com.velvania.appnote.presentation.activity.AppLockActivity;

import lockscreen.LockScreenListener;

/**
 * Holds the lock activity for the lock screen callbacks; it adds no behavior of its own.
 */
public final class AppLockCallback implements LockScreenListener {
    public final AppLockActivity activity;

    public AppLockCallback(AppLockActivity appLockActivity) {
        this.activity = appLockActivity;
    }
}
