package tabs;

import android.view.Gravity;
import android.view.View;

import ads.ActionConsumer;
import ads.PaidEventListener;

import app.editor.bindings.RichTextInsertAction;
import app.editor.popup.TextPopup;
import app.listener2.ResultConsumer;

import bridge.ScriptCallback;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabOther;

/**
 * The other tab's buttons: 0 asks for a link (the popup starts with the selected text, and the
 * link is inserted over it); 1 asks for a YouTube address and inserts the video.
 */
public final class OtherTabClickListener implements View.OnClickListener {
    public final EditorBottomSheetTabOther tab;
    public final int kind;

    public OtherTabClickListener(EditorBottomSheetTabOther tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The selection is read from the page by script first; its result arrives
            // asynchronously and then opens the link popup.
            tab.hideWithCallback(false, editor -> editor.runScript("javascript:RE.getSelectedText();",
                    new ScriptCallback(new ResultConsumer(tab, 1, new ActionConsumer(editor, 2)))));
        } else {
            // Any kind other than 0 opens the video popup, centred over the tab.
            tab.hideWithCallback(false, editor -> new TextPopup(tab.getContext(), new PaidEventListener(new RichTextInsertAction(editor, 1), 28))
                    .showAtLocation(tab, Gravity.CENTER, 0, 0));
        }
    }
}
