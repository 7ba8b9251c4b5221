// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components): the state
// of a bottom sheet. No CoordinatorLayout child holds it here, so it lays nothing out: it keeps the state
// it is set to, as the library checks it (hidden only when hideable, collapsed becomes expanded when
// collapsed is skipped).
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private int state = STATE_COLLAPSED;
    private boolean hideable;
    private boolean skipCollapsed;

    public BottomSheetBehavior() {
    }

    public void setState(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        if (state == STATE_HIDDEN && !hideable) {
            return;
        }
        if (state == STATE_COLLAPSED && skipCollapsed) {
            state = STATE_EXPANDED;
        }
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
        if (!hideable && state == STATE_HIDDEN) {
            setState(STATE_COLLAPSED);
        }
    }

    /** Whether the user may drag the sheet (this stand-in takes no drags, so it keeps nothing). */
    public void setDraggable(boolean draggable) {
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }
}
