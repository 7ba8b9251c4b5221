// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo, under the name the decompiled library code
// in app/popup gives it; only that library code uses it.
package menu;

public class MenuPopupItem {
    public final Window window = new Window();

    /** The item's list popup window (MenuPopupWindow). */
    public static class Window {
        public boolean modal;
        public boolean showing;

        public void show() {
            showing = true;
        }
    }
}
