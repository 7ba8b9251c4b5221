/*
 * Declares the base binding for a second three-button layout with its own resource id. The static
 * inflate methods inflate that layout through the data binding library and cast the result to this
 * type. The constructor stores the three buttons a subclass has found, and callers reach them
 * through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonFirst;
    public final com.google.android.material.button.MaterialButton buttonSecond;
    public final com.google.android.material.button.MaterialButton buttonThird;

    public ButtonRowBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton buttonFirst,
        com.google.android.material.button.MaterialButton buttonSecond,
        com.google.android.material.button.MaterialButton buttonThird) {
        // 0 observable local fields: this binding watches no data.
        super(_bindingComponent, _root, 0);
        // The buttons arrive positionally and share a type, so the constructor's parameter order
        // is the only guard against mixing them up.
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // ClassCastException results if the binding for this layout id is of another type.
        return (ButtonRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558508, root, attachToRoot, null);
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The null parent and false flag return a root that is not attached anywhere.
        return (ButtonRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558508, null, false, null);
    }
}
