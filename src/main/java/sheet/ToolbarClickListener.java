/*
 * Opens an editor bottom-sheet tab when a toolbar button is clicked. The index fixed at
 * construction picks a tab class from TABS, and onClick hands the clicked view and that class to
 * the sheet's showTab.
 */
package sheet;

import android.view.View;

import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTab;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAudio;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabEmoji;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabImage;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabOther;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAlign;

/**
 * A button of the sheet's toolbar: index is the button's place in the toolbar, left to right,
 * and opens that place's tab.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Tab classes in toolbar order, seven entries. An index outside 0..6 makes onClick throw
     * ArrayIndexOutOfBoundsException, and reordering this array changes which tab every existing
     * button opens.
     */
    public static final Class[] TABS = {
            EditorBottomSheetTabAi.class, EditorBottomSheetTabTextAdjust.class, EditorBottomSheetTabTextAlign.class,
            EditorBottomSheetTabEmoji.class, EditorBottomSheetTabAudio.class, EditorBottomSheetTabOther.class,
            EditorBottomSheetTabImage.class};

    public final EditorBottomSheet sheet;
    public final int index;

    public ToolbarClickListener(EditorBottomSheet sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // TABS holds raw Class values, so this cast is unchecked and the compiler does not verify
        // the entries.
        sheet.showTab(view, (Class<? extends EditorBottomSheetTab>) TABS[index]);
    }
}
