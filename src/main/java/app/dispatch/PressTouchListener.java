package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a card: touching down scales the view in (animatePress) and, after the
 * long-press timeout, a synthetic release (TaskRunnable 0) ends the press; lifting the finger,
 * a cancel or leaving the view ends it at once. The touch is not consumed, so clicks still work.
 */
public abstract class PressTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ScaleOnPressView subclasses may use this listener; any other class fails this cast.
        ScaleOnPressView press = (ScaleOnPressView) this;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                press.animatePress(view, false);
                press.pendingCallback = new TaskRunnable(this, 0, view);
                // If the finger stays down past the timeout, the posted runnable ends the press.
                view.postDelayed(press.pendingCallback, ScaleOnPressView.LONG_PRESS_TIMEOUT);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are screen-based, so the view's bounds are taken in screen
                // coordinates too.
                view.getLocationOnScreen(press.location);
                boolean inside = event.getRawX() >= press.location[0] && event.getRawX() <= press.location[0] + view.getWidth()
                        && event.getRawY() >= press.location[1] && event.getRawY() <= press.location[1] + view.getHeight();
                if (!inside) {
                    release(press, view);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(press, view);
                break;
            default:
                break;
        }
        // Returning false leaves the event to the view. The view must consume ACTION_DOWN itself,
        // for example by being clickable, or MOVE and UP never reach this listener.
        return false;
    }

    private static void release(ScaleOnPressView press, View view) {
        // Removing the pending runnable stops the delayed release from firing after the press has
        // already ended.
        press.pressed = false;
        if (press.pendingCallback != null) {
            view.removeCallbacks(press.pendingCallback);
            press.pendingCallback = null;
        }
    }
}
