/*
 * Exposes the bottom, center, left and right linear panels of one layout as final fields, and
 * inflates that layout through ViewDataBinding.inflateInternal. LinearPanelsBindingImpl passes the
 * four panels to the constructor. Both inflate overloads use the same layout identifier and differ
 * only in how the parent and attach flag are handled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearPanelsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final LinearLayout centerPanel;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    public LinearPanelsBinding(Object _bindingComponent, View _root,
        LinearLayout bottomPanel, LinearLayout centerPanel, LinearLayout leftPanel,
        LinearLayout rightPanel) {
        // With zero local fields, no observable values are tracked.
        super(_bindingComponent, _root, 0);
        this.bottomPanel = bottomPanel;
        this.centerPanel = centerPanel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    @NonNull
    public static LinearPanelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The parent and attach flag pass through, and no binding component is given.
        return (LinearPanelsBinding) ViewDataBinding.inflateInternal(inflater, 2131558523, root, attachToRoot, null);
    }

    @NonNull
    public static LinearPanelsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates with no parent and no attaching.
        return (LinearPanelsBinding) ViewDataBinding.inflateInternal(inflater, 2131558523, null, false, null);
    }
}
