// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (Material Components): lets a view
// be swiped away; it keeps the swipe direction and the listener told of a dismissal.
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public OnDismissListener listener;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public void setSwipeDirection(int direction) {
        swipeDirection = direction;
    }

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    /** Told when the view has been swiped away, and of drag states. */
    public interface OnDismissListener {
        void onDismiss(View view);

        void onDragStateChanged(int state);
    }
}
