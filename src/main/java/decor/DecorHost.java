package decor;

import android.view.ViewGroup;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTab;

/**
 * A holder of editor tabs that follows the editor's formatting: when the page reports a new
 * DecorState, every tab in its content frame mirrors it.
 */
public interface DecorHost {
    ViewGroup getContent();

    default void onDecorStateChanged(RichTextEditor.DecorState state) {
        ViewGroup content = getContent();
        // Only direct children are checked; tabs nested deeper are not updated.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof EditorBottomSheetTab) {
                ((EditorBottomSheetTab<?>) content.getChildAt(i)).applyState(state);
            }
        }
    }
}
