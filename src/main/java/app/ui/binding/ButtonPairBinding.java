/*
 * Declares the base binding for a layout with two MaterialButtons. The static inflate methods
 * inflate that layout through the data binding library and cast the result, and the constructor
 * stores the two buttons a subclass has found. Callers then reach the buttons through the public
 * final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonFirst;
    public final com.google.android.material.button.MaterialButton buttonSecond;

    public ButtonPairBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton buttonFirst,
        com.google.android.material.button.MaterialButton buttonSecond) {
        // Passes 0 observable local fields, since the layout has no expressions to watch.
        super(_bindingComponent, _root, 0);
        // Both parameters share a type, so a subclass that swaps them still compiles; the argument
        // order alone decides which button lands in which field.
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Throws ClassCastException if the binding built for this layout id does not extend
        // ButtonPairBinding.
        return (ButtonPairBinding) ViewDataBinding.inflateInternal(inflater, 2131558512, root, attachToRoot, null);
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Uses a null parent and false, so the returned root is unattached and gets no layout
        // params from a parent.
        return (ButtonPairBinding) ViewDataBinding.inflateInternal(inflater, 2131558512, null, false, null);
    }
}
