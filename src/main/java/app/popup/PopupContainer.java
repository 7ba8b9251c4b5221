package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Fills the popup window and holds the popup's content. Touches outside the content go to the
 * controller's outside-touch rules; a shown soft keyboard lifts the content above it.
 */
public final class PopupContainer extends FrameLayout {
    public final AnimatedBottomSheet host;
    public final Rect contentRect = new Rect();
    private boolean touchOutside;

    public PopupContainer(Context context, AnimatedBottomSheet host) {
        super(context);
        this.host = host;
    }

    /**
     * Whether a touch is outside is decided on ACTION_DOWN and kept for the rest of the gesture,
     * so a drag that leaves the content still goes to the content.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View content = host.contentView;
        boolean down = event.getActionMasked() == MotionEvent.ACTION_DOWN;
        // Without content, a DOWN counts as outside; events before any DOWN use the remembered
        // value, which starts as inside.
        boolean outside = down || touchOutside;
        if (content != null && down) {
            content.getHitRect(contentRect);
            outside = !contentRect.contains((int) event.getX(), (int) event.getY());
        }
        touchOutside = outside;
        if (!outside) {
            return super.dispatchTouchEvent(event);
        }
        // Outside events are consumed here, so no child receives them; params decides what they
        // do.
        host.params.handleTouchEvent(event, true);
        return true;
    }

    /** keyboardRect is the keyboard's area on screen; the content is padded above it. */
    public void onInsetsChanged(Rect keyboardRect, boolean visible) {
        // Padding lifts a bottom-aligned child above the keyboard; a hidden keyboard sets the
        // padding back to 0.
        setPadding(0, 0, 0, visible ? keyboardRect.height() : 0);
    }
}
