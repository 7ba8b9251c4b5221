// Stand-in for AppCompat's StandardMenuPopup (androidx.appcompat.view.menu), under the name the decompiled
// library code in app/popup gives it; only that library code uses it.
package menu;

import android.view.View;
import android.view.ViewTreeObserver;

public class DropdownPopup {
    public final MenuPopupItem.Window popup = new MenuPopupItem.Window();
    public View shownAnchorView;
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public boolean isShowing() {
        return popup.showing;
    }

    public void dismiss() {
        popup.showing = false;
    }
}
