/*
 * Runs one of five actions on the AI tab of the editor bottom sheet, picked by the action code
 * given at construction, so one Consumer class serves several callbacks. Codes 0, 2 and 3 expect
 * an EditorBottomSheet and change the chat flag and the soft keyboard. Code 1 and any other code
 * expect a ViewGroup and attach or detach the tab's root view. Every branch reads the tab's
 * aiBinding, so the binding must exist before accept runs.
 */
package app.editor.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import app.dispatch.TaskRunnable;

import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;

import java.util.function.Consumer;

public final class AiSheetAction implements Consumer {
    /**
     * Selects the branch in accept: 0 shows the chat with the keyboard, 1 attaches, 2 hides the
     * keyboard, 3 hides the chat and the keyboard, and any other value detaches.
     */
    public final int action;
    public final EditorBottomSheetTabAi tab;

    public AiSheetAction(EditorBottomSheetTabAi editorBottomSheetTabAi, int i) {
        this.action = i;
        this.tab = editorBottomSheetTabAi;
    }

    @Override
    public final void accept(Object obj) {
        EditorBottomSheetTabAi editorBottomSheetTabAi = this.tab;
        switch (this.action) {
            case 0:
                EditorBottomSheet editorBottomSheet = (EditorBottomSheet) obj;
                editorBottomSheetTabAi.getClass();
                editorBottomSheet.setChatShowing(true);
                // A null handler means the root view is not attached to a window yet, so focusing
                // and opening the keyboard would not work now. The task is posted to the view
                // instead, which queues it until the view is attached.
                if (editorBottomSheetTabAi.aiBinding.getRoot().getHandler() == null) {
                    editorBottomSheetTabAi.aiBinding.getRoot().post(new TaskRunnable(editorBottomSheetTabAi, 15, editorBottomSheet));
                    return;
                }
                View view = editorBottomSheetTabAi.aiBinding.inputField;
                // Without an input method manager nothing is focused or shown, but the chat flag
                // set above stays true.
                if (editorBottomSheet.inputMethodManager != null) {
                    if (!view.isFocused()) {
                        view.requestFocus();
                    }
                    editorBottomSheet.inputMethodManager.showSoftInput(view, 0);
                    return;
                }
                return;
            case 1:
                ((ViewGroup) obj).addView(editorBottomSheetTabAi.aiBinding.getRoot());
                return;
            case 2:
                EditorBottomSheet editorBottomSheet2 = (EditorBottomSheet) obj;
                View view2 = editorBottomSheetTabAi.aiBinding.inputField;
                InputMethodManager inputMethodManager = editorBottomSheet2.inputMethodManager;
                if (inputMethodManager != null) {
                    // The window token is taken from the input field, so the request targets the
                    // window that holds the field.
                    inputMethodManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                    return;
                }
                return;
            case 3:
                EditorBottomSheet editorBottomSheet3 = (EditorBottomSheet) obj;
                editorBottomSheetTabAi.getClass();
                editorBottomSheet3.setChatShowing(false);
                View view3 = editorBottomSheetTabAi.aiBinding.inputField;
                InputMethodManager inputMethodManager2 = editorBottomSheet3.inputMethodManager;
                if (inputMethodManager2 != null) {
                    inputMethodManager2.hideSoftInputFromWindow(view3.getWindowToken(), 0);
                    return;
                }
                return;
            // Any code above 3, not only 4, removes the root view, which undoes case 1.
            default:
                editorBottomSheetTabAi.getClass();
                ((ViewGroup) obj).removeView(editorBottomSheetTabAi.aiBinding.getRoot());
                return;
        }
    }
}
