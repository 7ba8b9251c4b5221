// Stand-in for AndroidX's menu host helper, under the name the tree uses: refresh rebuilds the menu.
package menus;

public final class MenuDelegate {
    public final Runnable onInvalidate;

    public MenuDelegate(Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
    }

    public static void refresh(MenuDelegate delegate) {
        delegate.onInvalidate.run();
    }
}
