/*
 * Inserts the AI text shown on buttonOne into the rich text editor as HTML, then releases the AI
 * tab. The text is HTML-escaped, and backslashes become entities, before it is placed into a
 * JavaScript call.
 */
package app.editor.bindings;

import android.text.TextUtils;
import android.view.View;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;

public final class InsertHtmlClickListener implements View.OnClickListener {
    public final int htmlWrapMode;
    public final RichTextEditor editor;
    public final EditorBottomSheetTabAi tab;

    public InsertHtmlClickListener(EditorBottomSheetTabAi editorBottomSheetTabAi, int i, RichTextEditor richTextEditor) {
        this.tab = editorBottomSheetTabAi;
        this.htmlWrapMode = i;
        this.editor = richTextEditor;
    }

    @Override
    public final void onClick(View view) {
        EditorBottomSheetTabAi editorBottomSheetTabAi = this.tab;
        editorBottomSheetTabAi.getClass();
        // Mode 2 inserts the text bare; any other mode puts a line break before and after it.
        String wrapper = htmlWrapMode == 2 ? "" : "</br>";
        String html = wrapper + encodeText(editorBottomSheetTabAi.aiBinding.buttonOne.getText().toString()) + wrapper;
        RichTextEditor richTextEditor = this.editor;
        richTextEditor.requestFocus();
        // The editor is focused and prepared before the insert script runs.
        richTextEditor.runScript("javascript:RE.prepareInsert();", null);
        richTextEditor.runScript("javascript:RE.insertHTML('%s');", null, new Object[]{html});
        editorBottomSheetTabAi.releaseResources();
    }

    private static String encodeText(String text) {
        // htmlEncode also turns an apostrophe into an entity, so the text cannot end the
        // single-quoted script literal early. Backslashes are replaced so they are not read as
        // escapes; a\b becomes a&#92;b.
        return TextUtils.htmlEncode(text).replace("\\", "&#92;");
    }
}
