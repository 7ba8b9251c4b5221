/*
 * Handles the keyboard action key of several text fields; kind selects both the type the target is
 * cast to and the reaction. Kinds 0, 2, 3, 4 and any higher kind turn the Done action (actionId 6,
 * IME_ACTION_DONE) into a click on a view of the same form. Kind 1 reacts to the Search action (3)
 * on the main screen. Every branch returns false, so the event is never reported as consumed and
 * the TextView's default handling still runs.
 */
package app.listener2;

import app.dialog.LayoutSheet;
import app.dialog.SheetDialog;
import app.notes.NoteUtils;
import app.ui.binding.EditTextBinding;
import app.ui.binding.EditTextDialogBinding;
import app.ui.binding.EditTextSheetBinding;
import app.ui.binding.TextEntryBinding;

import android.view.KeyEvent;
import android.widget.TextView;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.AppLockActivity;
import com.velvania.appnote.presentation.activity.MainActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Must be of the type its kind expects (AppLockActivity, MainActivity, LayoutSheet or
     * SheetDialog); a mismatch throws ClassCastException on the first editor action.
     */
    public final Object target;

    public EditorActionHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                AppLockActivity appLockActivity = (AppLockActivity) obj;
                // In ACTION_EDIT_PASS mode the Done key clicks cardView, otherwise it clicks
                // secondaryCard, so one key follows whichever mode the activity was opened in.
                if (actionId == 6) {
                    (appLockActivity.action.equals("ACTION_EDIT_PASS") ? appLockActivity.binding.cardView : appLockActivity.binding.secondaryCard).callOnClick();
                } else {
                    appLockActivity.getClass();
                }
                return false;
            }
            case 1: {
                int defaultFlag = MainActivity.DEFAULT_INDEX;
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.getClass();
                // Only the Search action logs find_note and hides the keyboard; every other action
                // passes through unchanged.
                if (actionId == 3) {
                    App.logEvent("find_note");
                    NoteUtils.hideKeyboard(mainActivity);
                }
                return false;
            }
            case 2:
                // Kinds 2, 4 and the default all cast to LayoutSheet but expect different binding
                // classes, so the kind must match the layout the sheet was built with.
                if (actionId == 6) {
                    ((TextEntryBinding) ((LayoutSheet) obj).binding).subtitleText.callOnClick();
                } else {
                    ((LayoutSheet) obj).getClass();
                }
                return false;
            case 3:
                if (actionId == 6) {
                    ((EditTextBinding) ((SheetDialog) obj).binding).hintText.callOnClick();
                } else {
                    ((SheetDialog) obj).getClass();
                }
                return false;
            case 4:
                if (actionId == 6) {
                    ((EditTextDialogBinding) ((LayoutSheet) obj).binding).subtitleView.callOnClick();
                } else {
                    ((LayoutSheet) obj).getClass();
                }
                return false;
            default:
                if (actionId == 6) {
                    ((EditTextSheetBinding) ((LayoutSheet) obj).binding).subtitleView.callOnClick();
                } else {
                    ((LayoutSheet) obj).getClass();
                }
                return false;
        }
    }
}
