package observers;

import java.util.HashMap;

/** State shared by the popups of the process. */
public final class PopupState {
    /**
     * It is a plain HashMap, not synchronized, so use it from one thread only.
     */
    public static final HashMap cache = new HashMap();
}
