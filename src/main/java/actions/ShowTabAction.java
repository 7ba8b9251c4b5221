package actions;

import android.view.View;
import android.view.ViewGroup;

import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTab;

/**
 * Puts a tab into the sheet's content frame and marks its toolbar button active. A button that is
 * already active with its tab showing keeps everything as it is (showTab then toggles it off).
 * Each tab is built once per class and kept in the sheet's items (which back asks first), so it
 * keeps its state; it shows the editor's current formatting.
 */
public final class ShowTabAction implements Runnable {
    public final EditorBottomSheet sheet;
    public final View button;
    public final Class<? extends EditorBottomSheetTab> tabClass;
    public final int kind;

    public ShowTabAction(EditorBottomSheet sheet, View button, Class<? extends EditorBottomSheetTab> tabClass, int kind) {
        this.sheet = sheet;
        this.button = button;
        this.tabClass = tabClass;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewGroup content = sheet.getContent();
        // Only the frame's first child counts, and only when it is a tab.
        EditorBottomSheetTab current = content.getChildCount() > 0 && content.getChildAt(0) instanceof EditorBottomSheetTab
                ? (EditorBottomSheetTab) content.getChildAt(0) : null;
        // The tab is active and showing already, so nothing changes here and showTab's toggle can
        // turn it off.
        if (button.isActivated() && current != null && current.getClass() == tabClass) return;
        // All buttons are cleared first, so only this one ends up active.
        sheet.resetToolbarActivation();
        button.setActivated(true);
        if (current == null || current.getClass() != tabClass) {
            EditorBottomSheetTab tab = null;
            // Matched by exact class, so a subclass's tab never stands in for its parent's.
            for (View item : sheet.items) {
                if (item.getClass() == tabClass) tab = (EditorBottomSheetTab) item;
            }
            if (tab == null) {
                // Every tab class needs a public constructor that takes a Context. Without it the
                // call fails loudly here.
                try {
                    tab = tabClass.getConstructor(android.content.Context.class).newInstance(sheet.getContext());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create tab " + tabClass.getName(), e);
                }
                // Linked to its sheet before it is kept or shown.
                tab.editorBottomSheet = sheet;
                sheet.items.add(tab);
            }
            // The frame holds one tab at a time.
            content.removeAllViews();
            content.addView(tab, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            current = tab;
        }
        // This also runs when the tab was already showing, so each activation refreshes it.
        // Without an editor the tab keeps its last state.
        if (sheet.editor != null) current.applyState(sheet.editor.getDecorState());
    }
}
