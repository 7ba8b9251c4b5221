// Stand-in for AppCompat's CascadingMenuPopup (androidx.appcompat.view.menu), under the name the decompiled
// library code in app/popup gives it; only that library code uses it, and no job reaches it.
package menu;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class MenuPopup {
    public final List showingMenus = new ArrayList();
    public View shownAnchorView;
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public boolean isShowing() {
        return !showingMenus.isEmpty();
    }

    /**
     * Clears the list; closes no window.
     */
    public void dismiss() {
        showingMenus.clear();
    }
}
