/*
 * Checks that an included layout holds its three required child views and throws a
 * NullPointerException naming the first one that is absent; ItemCardBindingImpl runs it on its
 * optional include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public abstract class ViewBindingChecks implements ViewBinding {
    // Throws if the included layout lacks one of its required child views
    public static void checkRequiredViews(View root) {
        // id tracks the child being looked up, so the message names the first absent one.
        int id = 2131361864;
        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131361864) != null) {
            // The root is cast only after the first child is found, so a root that is not a
            // FrameLayout throws ClassCastException.
            FrameLayout rootLayout = (FrameLayout) root;
            id = 2131362762;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362762) != null) {
                id = 2131362785;
                // The third child may be a View of any type.
                if (ViewBindings.findChildViewById(root, 2131362785) != null) {
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
