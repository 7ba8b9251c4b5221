package observers;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the layouts of an activity's decor view and reports the soft keyboard: its area and
 * whether it shows (the part of the root view below the visible frame).
 */
public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View decorView;
    public final PopupCallbacks callback;
    public final Rect frame = new Rect();
    /**
     * -1 never equals a real height, so the first layout always reports.
     */
    public int lastHeight = -1;

    public LayoutWatcher(View decorView, PopupCallbacks callback) {
        this.decorView = decorView;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(frame);
        int rootHeight = decorView.getRootView().getHeight();
        // The height is clamped at 0 when the visible frame reaches past the root view.
        int keyboardHeight = Math.max(0, rootHeight - frame.bottom);
        // Layouts that leave the covered height unchanged are not reported again.
        if (keyboardHeight == lastHeight) {
            return;
        }
        lastHeight = keyboardHeight;
        // A strip below a fifth of the screen is taken for the navigation bar, not a keyboard.
        boolean visible = keyboardHeight > rootHeight / 5;
        // For example, root 2000 and frame bottom 1200 give an 800-pixel strip, over the 400
        // limit, so visible.
        callback.onInsetsChanged(new Rect(frame.left, frame.bottom, frame.right, rootHeight), visible);
    }
}
