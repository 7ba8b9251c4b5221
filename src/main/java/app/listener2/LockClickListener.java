/*
 * Dispatches clicks on the lock settings screen by kind, reading and writing its SharedPreferences
 * flags and its three switches. Switch rows work in two steps: a row click flips the switch, then
 * a LockActionRunnable clicks that switch 250 ms later. Kind 1 starts AppLockActivity in
 * ACTION_EDIT_PASS mode, where AppLockCallback.finishOk sends back PASS_TYPE and PASS_VALUE. The
 * default kind cancels a running fingerprint session.
 */
package app.listener2;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velvania.appnote.App;
import com.velvania.appnote.R;
import com.velvania.appnote.presentation.activity.AppLockActivity;
import com.velvania.appnote.presentation.activity.LockActivity;
import com.velvania.appnote.presentation.activity.PremiumActivity;

import ads.AdManager;
import app.dialog.LayoutSheet;
import retry.RetryController;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LockClickListener implements View.OnClickListener {
    public final LockActivity activity;
    public final int kind;

    public LockClickListener(LockActivity lockActivity, int kind) {
        this.kind = kind;
        this.activity = lockActivity;
    }

    @Override
    public final void onClick(View view) {
        LockActivity lockActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = LockActivity.INITIAL_VALUE;
                lockActivity.onBackPressed();
                return;
            }
            case 1: {
                int defaultValue = LockActivity.INITIAL_VALUE;
                lockActivity.getClass();
                // Setting a passcode depends on AdManager's adsDisabled flag; without it the user
                // is sent to PremiumActivity instead.
                if (((AtomicBoolean) AdManager.getInstance().adsDisabled).get()) {
                    App.logEvent("set_passcode");
                    App.logEvent("open_applock_activity");
                    Intent intent = new Intent(lockActivity, AppLockActivity.class);
                    intent.setAction("ACTION_EDIT_PASS");
                    // Request code 109 identifies this result when AppLockActivity returns; the
                    // NOTE extra is explicitly null.
                    intent.putExtra("NOTE", (Serializable) null);
                    lockActivity.startActivityForResult(intent, 109);
                } else {
                    PremiumActivity.launch(lockActivity);
                }
                return;
            }
            case 2:
                // The sheet is offered only when HAVE_PASS is set. Its payload, LockErrorCallback,
                // clears patternEnabled and pinEnabled on an UnsupportedOperationException.
                if (lockActivity.prefs.getBoolean("HAVE_PASS", false)) {
                    LayoutSheet layoutSheet = new LayoutSheet(lockActivity, 9, false);
                    layoutSheet.setContentView(R.layout.layout_dialog_set_pass);
                    layoutSheet.params.gravity = 17;
                    layoutSheet.show();
                    layoutSheet.payload = new LockErrorCallback(lockActivity);
                } else {
                    Toast.makeText(lockActivity, "You are not have password", 0).show();
                }
                return;
            case 3: {
                SwitchMaterial switchMaterial = lockActivity.binding.thirdSwitch;
                switchMaterial.setChecked(!switchMaterial.isChecked());
                // The flip is visible at once, and the switch itself is clicked 250 ms later
                // through LockActionRunnable kind 1.
                new Handler().postDelayed(new LockActionRunnable(lockActivity, 1), 250L);
                return;
            }
            case 4:
                // HAVE_PIN follows thirdSwitch only when a PIN is stored; with the PIN missing or
                // empty, the switch is forced off and the flag is left as it was.
                if (!lockActivity.prefs.getString("PIN", "").equals("")) {
                    lockActivity.prefs.edit().putBoolean("HAVE_PIN", lockActivity.binding.thirdSwitch.isChecked()).apply();
                    if (lockActivity.binding.thirdSwitch.isChecked()) {
                        App.logEvent("enabled_pin");
                    } else {
                        App.logEvent("disable_pin");
                    }
                } else {
                    lockActivity.binding.thirdSwitch.setChecked(false);
                    Toast.makeText(lockActivity, "Your are not have pin", 0).show();
                }
                return;
            case 5: {
                SwitchMaterial switchMaterial = lockActivity.binding.secondSwitch;
                switchMaterial.setChecked(!switchMaterial.isChecked());
                new Handler().postDelayed(new LockActionRunnable(lockActivity, 0), 250L);
                return;
            }
            case 6:
                // Same rule as the PIN case, applied to PATTERN, secondSwitch and HAVE_PATTERN.
                if (!lockActivity.prefs.getString("PATTERN", "").equals("")) {
                    lockActivity.prefs.edit().putBoolean("HAVE_PATTERN", lockActivity.binding.secondSwitch.isChecked()).apply();
                    if (lockActivity.binding.secondSwitch.isChecked()) {
                        App.logEvent("enable_pattern");
                    } else {
                        App.logEvent("disable_pattern");
                    }
                } else {
                    lockActivity.binding.secondSwitch.setChecked(false);
                    Toast.makeText(lockActivity, "Your are not have pattern", 0).show();
                }
                return;
            case 7: {
                int defaultValue = LockActivity.INITIAL_VALUE;
                lockActivity.getClass();
                App.logEvent("edit_fingerprint");
                // The fingerprint switch flips only when patternEnabled is true and the device has
                // the hardware and an enrolled fingerprint; each of the two failures shows its own
                // toast.
                if (lockActivity.patternEnabled) {
                    if (lockActivity.biometricHelper.isHardwareAvailable() && lockActivity.biometricHelper.hasEnrolledFingerprints()) {
                        SwitchMaterial switchMaterial = lockActivity.binding.firstSwitch;
                        switchMaterial.setChecked(!switchMaterial.isChecked());
                    } else {
                        Toast.makeText(lockActivity, "The device does not have fingerprint data yet, please add fingerprint and try again.", 0).show();
                    }
                } else {
                    Toast.makeText(lockActivity, "Device not support fingerprint indetify", 0).show();
                }
                return;
            }
            default: {
                // Hides rootLayout (8 is GONE) and flips the switch back, then marks the active
                // session finished before calling onFinished.
                lockActivity.binding.rootLayout.setVisibility(8);
                lockActivity.pinEnabled = false;
                SwitchMaterial switchMaterial = lockActivity.binding.firstSwitch;
                switchMaterial.setChecked(!switchMaterial.isChecked());
                RetryController session = (RetryController) lockActivity.biometricHelper.session;
                if (session != null) {
                    session.finished = true;
                    session.onFinished();
                }
                Toast.makeText(lockActivity, "Please try again and tap your device's fingerprint variable", 0).show();
                // pinEnabled stays false for 100 ms and is then restored by LockActionRunnable
                // kind 2, so a checked change handled by LockCheckedListener kind 0 in that window
                // does not start a new session.
                new Handler().postDelayed(new LockActionRunnable(lockActivity, 2), 100L);
                return;
            }
        }
    }
}
