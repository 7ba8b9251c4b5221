/*
 * Declares the base binding for a layout with one MaterialButton. The static inflate methods
 * inflate that layout through the data binding library and cast the result. The constructor stores
 * the single button a subclass has found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;

    public SingleButtonBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton button) {
        // 0 observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public static SingleButtonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // A binding of another type for this layout id makes this cast throw ClassCastException.
        return (SingleButtonBinding) ViewDataBinding.inflateInternal(inflater, 2131558467, root, attachToRoot, null);
    }

    public static SingleButtonBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null parent and false, so the root is returned without being attached.
        return (SingleButtonBinding) ViewDataBinding.inflateInternal(inflater, 2131558467, null, false, null);
    }
}
