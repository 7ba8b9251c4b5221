package holders;

import android.graphics.Rect;

import app.popup.PopupController;
import observers.PopupCallbacks;

/**
 * Holds the object a callback works on; kind tells which role the holder plays: 2 a popup's
 * keyboard watcher (activity is the PopupController), 22 the window-insets holder of a view below
 * API 30 (activity is the View), 23 the app-lock screen, 24 the category screen (activity is the
 * host activity of the sheets and lists that call back into it).
 */
public final class CategoryHolder implements PopupCallbacks {
    /**
     * Its type depends on kind, so cast it only after checking kind.
     */
    public final Object activity;
    public final int kind;

    public CategoryHolder(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInsetsChanged(Rect keyboardRect, boolean visible) {
        // Only kind 2 reacts; for the other kinds the call does nothing.
        if (kind == 2) {
            ((PopupController) activity).onInsetsChanged(keyboardRect, visible);
        }
    }
}
