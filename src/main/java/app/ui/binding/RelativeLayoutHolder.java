/*
 * Wraps an already created RelativeLayout as a ViewBinding; getRoot returns exactly the instance
 * passed to the constructor, and no other views are held.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutHolder implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public RelativeLayoutHolder(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
