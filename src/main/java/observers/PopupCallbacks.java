package observers;

import android.graphics.Rect;

/** Hears when the soft keyboard shows or hides under a popup. */
public interface PopupCallbacks {
    /**
     * Called on every change of the covered height; the rect can be non-empty while visible is
     * false.
     */
    void onInsetsChanged(Rect keyboardRect, boolean visible);
}
