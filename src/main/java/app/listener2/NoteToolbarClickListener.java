package app.listener2;

import app.ui.binding.ToolbarEditorBinding;

import android.view.View;

import app.common.ObjectHolder;
import app.host.NavigationHost;
import com.velvania.appnote.presentation.activity.NoteActivity;

/**
 * Editor toolbar buttons: 0 back, 1 undo, 2 redo, others drop editor focus.
 */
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
                // The holder is created on first use and reused afterwards.
                if (activity.helper == null) {
                    activity.helper = new ObjectHolder((Object) activity, 13);
                }
                ((NavigationHost) activity.helper.value).getDispatcher().dispatch();
                break;
            }
            case 1: {
                int i2 = NoteActivity.interstitialCount;
                ((ToolbarEditorBinding) activity.binding).bottomSheetContent.webView.runScript("javascript:RE.undo();", null);
                break;
            }
            case 2: {
                int i3 = NoteActivity.interstitialCount;
                ((ToolbarEditorBinding) activity.binding).bottomSheetContent.webView.runScript("javascript:RE.redo();", null);
                break;
            }
            default: {
                int i4 = NoteActivity.interstitialCount;
                ((ToolbarEditorBinding) activity.binding).bottomSheetContent.webView.clearFocus();
                break;
            }
        }
    }
}
