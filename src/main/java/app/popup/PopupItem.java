package app.popup;

import android.view.View;

/** One shown popup in its activity's stack: key names the activity, container is its root. */
public final class PopupItem {
    public final String key;
    public final View container;

    /**
     * equals is not overridden, so removing an item from a stack needs this same instance.
     */
    public PopupItem(String key, View container) {
        this.key = key;
        this.container = container;
    }
}
