/*
 * Editor toolbar click handler for NoteActivity. The action code picks back navigation (0), undo
 * (1), redo (2) or, for any other code, clearing the editor's focus. Undo and redo are sent as
 * JavaScript strings to the editor's runScript with a null second argument.
 */
package app.listener2;

import app.ui.binding.ToolbarEditorBinding;

import android.view.View;

import com.velvania.appnote.presentation.activity.NoteActivity;

public final class NoteToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final NoteActivity activity;

    public NoteToolbarClickListener(NoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NoteActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = NoteActivity.interstitialCount;
                // Back goes through the activity's back handling (save, then finish).
                activity.onBackPressed();
                break;
            }
            case 1: {
                int i2 = NoteActivity.interstitialCount;
                ((ToolbarEditorBinding) activity.binding).bottomSheetContent.editor.runScript("javascript:RE.undo();", null);
                break;
            }
            case 2: {
                int i3 = NoteActivity.interstitialCount;
                ((ToolbarEditorBinding) activity.binding).bottomSheetContent.editor.runScript("javascript:RE.redo();", null);
                break;
            }
            default: {
                // Every code outside 0 to 2 lands here, so an unexpected code only drops the
                // editor's focus.
                int i4 = NoteActivity.interstitialCount;
                ((ToolbarEditorBinding) activity.binding).bottomSheetContent.editor.clearFocus();
                break;
            }
        }
    }
}
