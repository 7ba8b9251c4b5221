/*
 * Declares typed references to a frame container and a Material toolbar and inflates their layout
 * through data binding; a subclass supplies both views once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ToolbarBinding extends ViewDataBinding {
    // View references (accessible in Java)
    public final FrameLayout container;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(
        Object bindingComponent,
        View rootView,
        FrameLayout container,
        MaterialToolbar toolbar
    ) {
        // The 0 means there are no observable fields to track.
        super(bindingComponent, rootView, 0);
        this.container = container;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attaching; the caller adds the root view.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ToolbarBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Reading the mapper makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only if this layout resource yields this binding type.
        return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, 2131558463, parent, attachToParent, null);
    }
}
