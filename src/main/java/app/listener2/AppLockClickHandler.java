/*
 * Handles clicks on the app-lock screen, with the int action fixed at construction picking the
 * behaviour in onClick. Action 0 goes back, 1 saves a non-blank password through
 * AppLockCallback.finishOk, and 2 finishes the same way only when the typed text equals the stored
 * "PASSWORD" preference. Action 3 opens a centered password-type sheet, and any other value hides
 * the keypad and ends the pattern manager's RetryController. Rejected input turns the field red
 * and shakes it for one second, leaving the activity open.
 */
package app.listener2;

import app.ui.binding.RadioDialogBinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velvania.appnote.App;
import com.velvania.appnote.R;
import com.velvania.appnote.presentation.activity.AppLockActivity;

import holders.CategoryHolder;

import app.notes.NoteUtils;
import app.dialog.LayoutSheet;

import retry.RetryController;

public final class AppLockClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, 2 and 3 have their own cases, and every other value falls
     * to the default branch.
     */
    public final int action;
    public final AppLockActivity activity;

    public AppLockClickHandler(AppLockActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppLockActivity activity = this.activity;
        switch (action) {
            case 0  -> {
                activity.onBackPressed();
            }
            case 1  -> {
                // The trim makes blank or whitespace-only input count as empty, but the text saved
                // below is untrimmed, so "  ab " is stored with its spaces.
                if (activity.binding.passwordInput.getText().toString().trim().equals("")) {
                    activity.binding.passwordInput.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                    activity.binding.passwordInput.setTextColor(Color.RED);
                    YoYo.with(Techniques.Shake).duration(1000L).playOn(activity.binding.passwordInput);
                } else {
                    App.logEvent("save_password");
                    String e = activity.binding.passwordInput.getText().toString();
                    AppLockCallback.finishOk(activity, "PASSWORD", e);
                }
            }
            case 2  -> {
                // The comparison is exact and untrimmed, so a stored "ab" does not match a typed
                // "ab ".
                if (!activity.binding.passwordInput.getText().toString().equals(activity.prefs.getString("PASSWORD", ""))) {
                    activity.binding.passwordInput.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                    activity.binding.passwordInput.setTextColor(Color.RED);
                    YoYo.with(Techniques.Shake).duration(1000L).playOn(activity.binding.passwordInput);
                } else {
                    App.logEvent("submit_with_passcode");
                    String e = activity.binding.passwordInput.getText().toString();
                    AppLockCallback.finishOk(activity, "PASSWORD", e);
                }
            }
            case 3  -> {
                // The condition reduces to "not editing, or editing with HAVE_PASS set". Editing
                // without a saved password goes to the toast instead.
                if (!activity.action.equals("ACTION_EDIT_PASS") || (activity.action.equals("ACTION_EDIT_PASS") && activity.prefs.getBoolean("HAVE_PASS", false))) {
                    NoteUtils.hideKeyboard(activity);
                    LayoutSheet sheet = new LayoutSheet(activity, 10, false);
                    sheet.setContentView(R.layout.layout_dialog_pass_type);
                    sheet.params.gravity = Gravity.CENTER;
                    // The double negation equals shouldRestore && action is not ACTION_EDIT_PASS,
                    // so option four appears only when restoring outside the edit flow.
                    boolean shouldShowOptionFour = !(!activity.shouldRestore || activity.action.equals("ACTION_EDIT_PASS"));
                    ((RadioDialogBinding) sheet.binding).optionFour.setVisibility(shouldShowOptionFour ? View.VISIBLE : View.GONE);
                    sheet.show();
                    sheet.payload = new CategoryHolder(activity,23);

                } else Toast.makeText(activity, "Please set up a password for the first time", Toast.LENGTH_SHORT).show();
            }
            default -> {
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                activity.binding.keypadLayout.setVisibility(View.GONE);
                // Only a null controller is skipped. Any other type fails the cast with
                // ClassCastException.
                RetryController controller = (RetryController) activity.patternManager.controller;
                if (controller != null) {
                    // The finished flag is set before onFinished runs, so the controller is
                    // already marked finished while its callback executes.
                    controller.finished = true;
                    controller.onFinished();
                }
                Toast.makeText(activity, "Please try again and tap your device's fingerprint variable", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
