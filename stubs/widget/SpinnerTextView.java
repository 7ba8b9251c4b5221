// Stand-in for AppCompat's AppCompatSpinner, under the name the decompiled library code in app/popup gives
// it; only that library code uses it.
package widget;

import android.content.Context;
import android.widget.TextView;

public class SpinnerTextView extends TextView {
    public final Popup popup = new Popup();

    public SpinnerTextView(Context context) {
        super(context);
    }

    public Popup getInternalPopup() {
        return popup;
    }

    /** The spinner's dropdown. */
    public static class Popup {
        public boolean showing;

        public boolean isShowing() {
            return showing;
        }

        public void show(int textDirection, int textAlignment) {
            // Only flags it; AppCompat displays the list.
            showing = true;
        }
    }
}
