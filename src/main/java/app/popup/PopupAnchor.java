package app.popup;

/** Ties a popup window to its entry in the stack of shown popups. */
public final class PopupAnchor {
    public final PopupItem item;

    /**
     * Kept, so onWindowDismissed can find and remove the item from its stack.
     */
    public PopupAnchor(PopupItem item) {
        this.item = item;
    }
}
