package app.listener2;

import android.widget.Toast;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.AppLockActivity;

import com.example.lock_view.patternLockView.PatternLockViewListener;

/**
 * Pattern listener of the lock screen: in ACTION_EDIT_PASS mode a finished pattern is the new
 * pattern; otherwise it is compared with the stored PATTERN: right unlocks, wrong toasts and clears
 * the pattern.
 */
public final class AppLockObserver implements PatternLockViewListener {
    public final AppLockActivity activity;

    public AppLockObserver(AppLockActivity appLockActivity) {
        this.activity = appLockActivity;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(String pattern) {
    }

    @Override
    public void onComplete(String pattern) {
        AppLockActivity activity = this.activity;
        if (activity.action.equals("ACTION_EDIT_PASS")) {
            AppLockCallback.finishOk(activity, "PATTERN", pattern);
        } else if (pattern.equals(activity.prefs.getString("PATTERN", ""))) {
            App.logEvent("submit_with_pattern");
            AppLockCallback.finishOk(activity, "PATTERN", pattern);
        } else {
            Toast.makeText(activity, "Incorrect pattern, please try again", Toast.LENGTH_SHORT).show();
            activity.binding.patternLock.clearPattern();
        }
    }

    @Override
    public void onCleared() {
    }
}
