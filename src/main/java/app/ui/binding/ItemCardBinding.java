/*
 * Declares typed references to an item card layout and inflates it through data binding. The
 * references are a frame container, an icon, and a header include and a footer include, each
 * wrapped in a RelativeLayoutHolder. The subclass leaves either include null when the layout has
 * no such include.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ItemCardBinding extends ViewDataBinding {
    // View references (accessible in Java)
    public final FrameLayout container;
    public final ImageView iconView;
    public final RelativeLayoutHolder headerInclude;
    public final RelativeLayoutHolder footerInclude;

    public ItemCardBinding(
        Object bindingComponent,
        View rootView,
        FrameLayout container,
        ImageView iconView,
        RelativeLayoutHolder headerInclude,
        RelativeLayoutHolder footerInclude
    ) {
        // The 0 means there are no observable fields, so no listeners are registered.
        super(bindingComponent, rootView, 0);
        this.container = container;
        this.iconView = iconView;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ItemCardBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Reading the mapper makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only if this layout resource yields an ItemCardBinding; the null is the
        // absent binding component.
        return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558440, parent, attachToParent, null);
    }
}
