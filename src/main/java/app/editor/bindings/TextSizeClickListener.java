/*
 * Maps the size buttons on the text adjust tab to editor actions in the same way as
 * TextAlignClickListener: the index picks the ViewActionConsumer code handed to hideWithCallback.
 * Indexes 0 to 4 map to codes 10, 8, 11, 9 and 12, and any other index uses 7.
 */
package app.editor.bindings;

import android.view.View;

import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTab;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;

import ads.ViewActionConsumer;

public final class TextSizeClickListener implements View.OnClickListener {
    public final int index;
    public final EditorBottomSheetTabTextAdjust tab;

    public TextSizeClickListener(EditorBottomSheetTabTextAdjust editorBottomSheetTabTextAdjust, int i) {
        this.index = i;
        this.tab = editorBottomSheetTabTextAdjust;
    }

    @Override
    public final void onClick(View view) {
        EditorBottomSheetTab editorBottomSheetTab = this.tab;
        switch (this.index) {
            case 0:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(10));
                return;
            case 1:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(8));
                return;
            case 2:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(11));
                return;
            case 3:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(9));
                return;
            case 4:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(12));
                return;
            // Every index above 4, not only 5, lands here and uses code 7.
            default:
                editorBottomSheetTab.hideWithCallback(false, new ViewActionConsumer(7));
                return;
        }
    }
}
