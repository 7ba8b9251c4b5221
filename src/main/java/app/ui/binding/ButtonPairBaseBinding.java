/*
 * Keeps the two buttons of a small layout in final fields set by the constructor from views a
 * subclass finds. The static inflate methods build that layout by resource id through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonPairBaseBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    public ButtonPairBaseBinding(Object obj,
                                 View view,
                                 MaterialButton positiveButton,
                                 MaterialButton negativeButton) {
        // No observable local fields are tracked, hence zero.
        super(obj, view, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public static ButtonPairBaseBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Fails with ClassCastException if the binding made for this layout does not extend this
        // class.
        return (ButtonPairBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558513,
                parent,
                attachToParent,
                null);
    }

    public static ButtonPairBaseBinding inflate(LayoutInflater inflater) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // No parent and no attaching; the caller adds getRoot() to the hierarchy.
        return (ButtonPairBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558513,
                null,
                false,
                null);
    }
}
