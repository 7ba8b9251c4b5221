/*
 * Handles the two buttons of a lock-type radio sheet. Mode 0 only closes the sheet. Any other mode
 * reads the checked radio button and switches the lock screen to lock mode 1, 2 or 3, or starts a
 * one-try fingerprint session. The sheet's binding must be a RadioDialogBinding, and its payload a
 * CategoryHolder whose activity is an AppLockActivity. A null payload skips the choice, and the
 * sheet is dismissed at the end of both branches.
 */
package app.dialog;

import app.ui.binding.RadioDialogBinding;

import app.wiring.SlideAnimationBuilder;
import retry.RetryController;
import holders.CategoryHolder;

import android.view.View;
import android.widget.Toast;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.AppLockActivity;

public final class AppLockOptionClickListener implements View.OnClickListener {

	/**
	 * Selects the behaviour in onClick: 0 cancels, and any other value confirms.
	 */
	public final int mode;

	public final LayoutSheet dialog;

	public AppLockOptionClickListener(LayoutSheet dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (this.mode) {
			case 0:
				this.dialog.dismiss();
				return;
			default:
				// When no radio button is checked, getCheckedRadioButtonId returns -1, which
				// matches none of the four option ids, so the sheet just closes.
				int id = ((RadioDialogBinding) this.dialog.binding).optionGroup.getCheckedRadioButtonId();
				if (this.dialog.payload != null) {
					if (id == ((RadioDialogBinding) this.dialog.binding).optionOne.getId()) {
						CategoryHolder categoryHolder = (CategoryHolder) this.dialog.payload;
						App.logEvent("set_password");
						((AppLockActivity) categoryHolder.activity).setLockMode(1);
					} else if (id == ((RadioDialogBinding) this.dialog.binding).optionTwo.getId()) {

						AppLockActivity lockActivity = ((AppLockActivity) ((CategoryHolder) this.dialog.payload).activity);

						// In edit mode the PIN choice is accepted without checking HAVE_PIN.
						// Otherwise a stored PIN is required, and if there is none a toast
						// explains why nothing changes.
						if (lockActivity.action.equals("ACTION_EDIT_PASS")) {
							App.logEvent("edit_pin");
							lockActivity.setLockMode(2);
						} else if (lockActivity.prefs.getBoolean("HAVE_PIN", false)) {
							App.logEvent("set_pin");
							lockActivity.setLockMode(2);
						} else {
							Toast.makeText(lockActivity, "You are not set PIN code", Toast.LENGTH_SHORT).show();
						}
					} else if (id == ((RadioDialogBinding) this.dialog.binding).optionThree.getId()) {

						AppLockActivity lockActivity = ((AppLockActivity) ((CategoryHolder) this.dialog.payload).activity);

						if (lockActivity.action.equals("ACTION_EDIT_PASS")) {
							App.logEvent("edit_pattern");
							lockActivity.setLockMode(3);
						} else if (lockActivity.prefs.getBoolean("HAVE_PATTERN", false)) {
							App.logEvent("set_pattern");
							lockActivity.setLockMode(3);
						} else {
							Toast.makeText(lockActivity, "You are not set pattern", Toast.LENGTH_SHORT).show();
						}
					} else if (id == ((RadioDialogBinding) this.dialog.binding).optionFour.getId()) {
						CategoryHolder categoryHolder = (CategoryHolder) this.dialog.payload;
						AppLockActivity activity = (AppLockActivity) categoryHolder.activity;

						if (activity.prefs.getBoolean("HAVE_FINGER", false)) {

							// The fingerprint path needs hardware present and at least one
							// enrolled fingerprint. The hardware check is repeated below before
							// the session is touched.
							if (activity.patternManager.isHardwareAvailable() && activity.patternManager.hasEnrolledFingerprints()) {
								activity.binding.keypadLayout.setVisibility(View.VISIBLE);
								activity.getWindow().setStatusBarColor(activity.getColor(2131099689));
								var patternManager = activity.patternManager;
								SlideAnimationBuilder authCallback = new SlideAnimationBuilder(categoryHolder, 19);
								if (patternManager.isHardwareAvailable()) {
									RetryController session = (RetryController) patternManager.session;
									// Resets the shared session to one allowed attempt with this
									// holder's callback, clearing finished and the attempt count,
									// before calling onAttemptFailed on it, so counts from an
									// earlier run do not carry over.
									session.maxAttempts = 1;
									session.listener = authCallback;
									session.finished = false;
									session.attempts = 0;
									session.onAttemptFailed();
								}
							} else {
								Toast.makeText(
										activity,
										"The device does not have fingerprint data yet, please add fingerprint and try again.",
										Toast.LENGTH_SHORT
								).show();
							}
						} else {
							Toast.makeText(
									activity,
									"You are not set fingerprint",
									Toast.LENGTH_SHORT
							).show();
						}
					}
				}
				this.dialog.dismiss();
				return;
		}
	}
}
