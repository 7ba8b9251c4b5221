package app.listener2;

import com.velvania.appnote.presentation.activity.AppLockActivity;

import lockinput.LockInputListener;

/**
 * Holds the lock activity for lock input callbacks; it adds no behavior of its own.
 */
public final class AppLockObserver implements LockInputListener {
    public final AppLockActivity activity;

    public AppLockObserver(AppLockActivity appLockActivity) {
        this.activity = appLockActivity;
    }
}
