package app.listener2;

import android.app.Activity;
import android.content.Intent;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.AppLockActivity;

import com.example.lock_view.pinLockView.PinLockListener;

/**
 * PIN listener of the lock screen: in ACTION_EDIT_PASS mode a full PIN is the new PIN; otherwise it
 * is compared with the stored one (case-insensitively, "" when none is stored): right unlocks,
 * wrong shakes the PIN panel and clears the entry.
 */
public final class AppLockCallback implements PinLockListener {
    public final AppLockActivity activity;

    public AppLockCallback(AppLockActivity appLockActivity) {
        this.activity = appLockActivity;
    }

    @Override
    public void onComplete(String pin) {
        AppLockActivity activity = this.activity;
        if (activity.action.equals("ACTION_EDIT_PASS")) {
            finishOk(activity, "PIN", pin);
        } else if (pin.equalsIgnoreCase(activity.prefs.getString("PIN", ""))) {
            App.logEvent("submit_with_pin");
            finishOk(activity, "PIN", pin);
        } else {
            YoYo.with(Techniques.Shake).duration(500L).playOn(activity.binding.footerLayout);
            activity.binding.pinLock.clearPin();
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
    }

    /**
     * Ends the lock screen with RESULT_OK. In ACTION_EDIT_PASS mode the new secret goes back as
     * PASS_TYPE ("PASSWORD", "PIN" or "PATTERN") and PASS_VALUE; otherwise the result reports the
     * unlock, with NOTE_UID when one note was unlocked (ACTION_UNLOCK_NOTE_WITH_PASS).
     */
    public static void finishOk(AppLockActivity activity, String passType, String passValue) {
        Intent data = new Intent();
        if ("ACTION_EDIT_PASS".equals(activity.action)) {
            data.putExtra("PASS_TYPE", passType);
            data.putExtra("PASS_VALUE", passValue);
        } else if ("ACTION_UNLOCK_NOTE_WITH_PASS".equalsIgnoreCase(activity.action)) {
            String uid = activity.getIntent().getStringExtra("NOTE_UID");
            if (uid != null && !uid.isEmpty()) {
                data.putExtra("NOTE_UID", uid);
            }
        }
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
