/*
 * Applies a stored color to a RichTextEditor: mode 0 sets the text color, and any other mode sets
 * the text background color. The Integer is passed on as it is, null included.
 */
package app.editor.bindings;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;

import java.util.function.Consumer;

public final class TextColorConsumer implements Consumer {
    public final int mode;
    public final Integer color;

    public TextColorConsumer(int mode, Integer color) {
        this.mode = mode;
        this.color = color;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = this.color;
        int i = this.mode;
        RichTextEditor richTextEditor = (RichTextEditor) obj;
        switch (i) {
            case 0:
                richTextEditor.setTextColor(num);
                return;
            default:
                richTextEditor.setTextBackgroundColor(num);
                return;
        }
    }
}
