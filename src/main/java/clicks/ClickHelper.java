package clicks;

import android.view.View;

/** Sets a view's click listener. */
public final class ClickHelper {
    private ClickHelper() {}

    /**
     * Only a static helper; the private constructor keeps it from being instantiated.
     */
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
