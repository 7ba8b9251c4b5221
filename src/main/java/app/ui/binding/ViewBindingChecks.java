package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Static checks for an include layout with no binding of its own.
 */
public abstract class ViewBindingChecks implements U0.a_2 {
    // Throws if the included layout lacks one of its required child views
    public static void checkRequiredViews(View root) {
        // The id is advanced before each lookup, so the message names the first missing view.
        int id = 2131361864;
        if ((LinearLayout) o7.a_2.i(root, 2131361864) != null) {
            FrameLayout rootLayout = (FrameLayout) root;
            id = 2131362762;
            if ((TextView) o7.a_2.i(root, 2131362762) != null) {
                id = 2131362785;
                // This view only needs to exist; its type is not checked.
                if (o7.a_2.i(root, 2131362785) != null) {
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
