/*
 * Reacts to a checked change in one of two ways, chosen by kind. Kind 0, on the lock settings
 * screen, either starts a single-attempt fingerprint session or clears HAVE_FINGER and unchecks
 * firstSwitch when the device cannot use fingerprints. Any other kind passes the same change on to
 * a listener read from a Chip.
 */
package app.listener2;

import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.velvania.appnote.presentation.activity.LockActivity;

import biometric.BiometricHelper;
import app.serialization.LockHolder;
import retry.RetryController;

public final class LockCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public LockCheckedListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                LockActivity lockActivity = (LockActivity) this.target;
                // A session starts only while pinEnabled is true and fingerprintEnabled is false,
                // with hardware present and a fingerprint enrolled. When pinEnabled is false, as
                // during LockClickListener's 100 ms reset, this branch is skipped and the checks
                // below decide instead.
                if (lockActivity.pinEnabled && lockActivity.biometricHelper.isHardwareAvailable() && lockActivity.biometricHelper.hasEnrolledFingerprints() && !lockActivity.fingerprintEnabled) {
                    lockActivity.binding.rootLayout.setVisibility(0);
                    BiometricHelper biometricHelper = lockActivity.biometricHelper;
                    // The holder built from the activity and the new checked state becomes the
                    // session's listener.
                    LockHolder lockHolder = new LockHolder(lockActivity, isChecked);
                    if (biometricHelper.isHardwareAvailable()) {
                        RetryController session = (RetryController) biometricHelper.session;
                        // Resetting finished and attempts with maxAttempts at 1 lets a session
                        // left from an earlier toggle start again as a fresh single-attempt run.
                        session.maxAttempts = 1;
                        session.listener = lockHolder;
                        session.finished = false;
                        session.attempts = 0;
                        session.onAttemptFailed();
                    }
                } else if (!lockActivity.patternEnabled) {
                    Toast.makeText(lockActivity, "Device not support fingerprint indetify", 0).show();
                    lockActivity.prefs.edit().putBoolean("HAVE_FINGER", false).apply();
                    lockActivity.binding.firstSwitch.setChecked(false);
                } else if (!lockActivity.biometricHelper.isHardwareAvailable() || !lockActivity.biometricHelper.hasEnrolledFingerprints()) {
                    lockActivity.prefs.edit().putBoolean("HAVE_FINGER", false).apply();
                    lockActivity.binding.firstSwitch.setChecked(false);
                    Toast.makeText(lockActivity, "The device does not have fingerprint data yet, please add fingerprint and try again.", 0).show();
                }
                return;
            }
            default: {
                // Forwards the same button and state to the listener read from the chip, and skips
                // the call when it is null.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) this.target).H;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
            }
        }
    }
}
