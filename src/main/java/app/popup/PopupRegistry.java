package app.popup;

import java.util.HashMap;

/**
 * A plain HashMap with no locking; dismiss removes entries keyed by String.valueOf(host).
 */
public abstract class PopupRegistry {

    // Popups by key; an entry is removed when its popup is dismissed.
    public static final HashMap popupsByKey = new HashMap<>();

}
