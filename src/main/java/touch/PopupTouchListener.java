package touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Touch interceptor of a popup window; kind 1 (the recording popup) keeps the popup open when the
 * user touches outside it, so a recording is only ended by its own buttons.
 */
public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupWindow popup;
    public final int kind;

    public PopupTouchListener(PopupWindow popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the outside touch, so the window stays open; every other event
        // goes on as usual.
        return kind == 1 && event.getAction() == MotionEvent.ACTION_OUTSIDE;
    }
}
