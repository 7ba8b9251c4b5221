// Stand-in for AppCompat's AppCompatSpinner.DropdownPopup, under the name the decompiled library code in
// app/popup gives it; only that library code uses it.
package widget;

import android.graphics.Rect;
import android.view.View;

public class ViewPopup {
    public final View owner;
    public final Rect visibleRect = new Rect();
    public boolean showing;

    public ViewPopup(View owner) {
        this.owner = owner;
    }

    /**
     * Empty; AppCompat measures the adapter's items.
     */
    public void updateContentWidth() {
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
