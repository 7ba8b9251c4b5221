/*
 * Handles clicks in the AI tab, choosing a behaviour by the action code passed in. Codes 0, 3 and
 * any other code close the tab through hideWithCallback, with a MarginOrEditorCallback carrying 1,
 * 2 or 3. Code 1 releases the tab's resources directly. Code 2 copies the text of buttonOne to the
 * clipboard and shows a toast.
 */
package app.editor.bindings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.listener2.MarginOrEditorCallback;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;

public final class AiTabClickListener implements View.OnClickListener {
    public final int action;
    public final EditorBottomSheetTabAi tab;

    public AiTabClickListener(EditorBottomSheetTabAi editorBottomSheetTabAi, int i) {
        this.action = i;
        this.tab = editorBottomSheetTabAi;
    }

    @Override
    public final void onClick(View view) {
        EditorBottomSheetTabAi editorBottomSheetTabAi = this.tab;
        switch (this.action) {
            case 0:
                editorBottomSheetTabAi.getClass();
                editorBottomSheetTabAi.hideWithCallback(false, new MarginOrEditorCallback(editorBottomSheetTabAi, 1));
                return;
            case 1:
                editorBottomSheetTabAi.releaseResources();
                return;
            case 2:
                String string = editorBottomSheetTabAi.aiBinding.buttonOne.getText().toString();
                Context context = editorBottomSheetTabAi.getContext();
                // getSystemService can return null, hence the check below; in that case nothing is
                // copied and no toast is shown.
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                // The same text serves as both the clip label and the clip content.
                ClipData clipData = ClipData.newPlainText(string, string);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                    // The toast is shown only after the clip has been set.
                    Toast.makeText(context.getApplicationContext(), 2131886370, 0).show();
                    return;
                }
                return;
            case 3:
                editorBottomSheetTabAi.getClass();
                editorBottomSheetTabAi.hideWithCallback(false, new MarginOrEditorCallback(editorBottomSheetTabAi, 2));
                return;
            // Every code other than 0 to 3 lands here and uses callback code 3.
            default:
                editorBottomSheetTabAi.getClass();
                editorBottomSheetTabAi.hideWithCallback(false, new MarginOrEditorCallback(editorBottomSheetTabAi, 3));
                return;
        }
    }
}
