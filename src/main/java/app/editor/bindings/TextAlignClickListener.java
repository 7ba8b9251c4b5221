/*
 * Maps six alignment buttons on the text align tab to editor actions. The index given at
 * construction picks which ViewActionConsumer code is passed to hideWithCallback. Indexes 0 to 4
 * map to codes 18, 19, 15, 14 and 17, and any other index uses 16.
 */
package app.editor.bindings;

import android.view.View;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTab;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAlign;

import ads.ViewActionConsumer;

public final class TextAlignClickListener implements View.OnClickListener {
    public final int index;
    public final EditorBottomSheetTabTextAlign tab;

    public TextAlignClickListener(EditorBottomSheetTabTextAlign editorBottomSheetTabTextAlign, int i) {
        this.index = i;
        this.tab = editorBottomSheetTabTextAlign;
    }

    @Override
    public final void onClick(View view) {
        EditorBottomSheetTab editorBottomSheetTab = this.tab;
        switch (this.index) {
            case 0:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(18));
                return;
            case 1:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(19));
                return;
            case 2:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(15));
                return;
            case 3:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(14));
                return;
            case 4:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(17));
                return;
            // Every index above 4, not only 5, falls through to code 16.
            default:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(16));
                return;
        }
    }
}
