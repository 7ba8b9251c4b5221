/*
 * Declares the base binding for a layout with three FrameLayout containers. The static inflate
 * methods inflate the layout through the data binding library and cast the result. The constructor
 * stores the three frames a subclass passes in, after which callers can place content into each
 * container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FrameContainersBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameFirst;
    public final android.widget.FrameLayout frameSecond;
    public final android.widget.FrameLayout frameThird;

    public FrameContainersBinding(Object _bindingComponent, View _root,
        android.widget.FrameLayout frameFirst, android.widget.FrameLayout frameSecond,
        android.widget.FrameLayout frameThird) {
        // No observable local fields are registered: the count is 0.
        super(_bindingComponent, _root, 0);
        // All three parameters are FrameLayout, so only their position decides first, second and
        // third.
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
    }

    public static FrameContainersBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Throws ClassCastException if the library's binding for this layout id is not a
        // FrameContainersBinding.
        return (FrameContainersBinding) ViewDataBinding.inflateInternal(inflater, 2131558507, root, attachToRoot, null);
    }

    public static FrameContainersBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Gives back a root with no parent, not attached, since the parent is null and the flag
        // false.
        return (FrameContainersBinding) ViewDataBinding.inflateInternal(inflater, 2131558507, null, false, null);
    }
}
