/*
 * Declares the base binding for a layout with three MaterialButtons. The static inflate methods
 * inflate the layout by its resource id through the data binding library and cast the returned
 * binding to this type. A subclass passes the three buttons, already found, to the constructor,
 * which stores them in final fields for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonRowAltBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonFirst;
    public final com.google.android.material.button.MaterialButton buttonSecond;
    public final com.google.android.material.button.MaterialButton buttonThird;

    public ButtonRowAltBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton buttonFirst,
        com.google.android.material.button.MaterialButton buttonSecond,
        com.google.android.material.button.MaterialButton buttonThird) {
        // The 0 tells ViewDataBinding there are no observable local fields to register.
        super(_bindingComponent, _root, 0);
        // The three parameters share one type, so the order at the call site alone decides first,
        // second and third; a swap compiles silently.
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
    }

    public static ButtonRowAltBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast succeeds only when the library's binding for this layout id extends
        // ButtonRowAltBinding.
        return (ButtonRowAltBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, root, attachToRoot, null);
    }

    public static ButtonRowAltBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // With a null parent and attachToRoot false, the root is returned detached.
        return (ButtonRowAltBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, null, false, null);
    }
}
