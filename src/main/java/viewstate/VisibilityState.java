package viewstate;

import android.view.View;

/**
 * A view and the visibility it had, to restore later.
 */
public final class VisibilityState {
    public final View view;
    /**
     * One of View.VISIBLE, INVISIBLE or GONE, as read when saved.
     */
    public final int visibility;

    public VisibilityState(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }
}
