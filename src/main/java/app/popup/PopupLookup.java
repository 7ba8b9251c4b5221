package app.popup;

import java.util.HashMap;

/** The shown popups of each activity, oldest first, keyed by PopupItem.key. */
public final class PopupLookup {
    /**
     * Unsynchronized map from key to LinkedList. A stack stays in the map, empty, after its last
     * popup closes.
     */
    public static final HashMap stacksByKey = new HashMap();

    public static String keyOf(PopupItem item) {
        return item == null ? null : item.key;
    }
}
