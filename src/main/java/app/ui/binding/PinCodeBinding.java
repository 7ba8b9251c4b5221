/*
 * Declares the base binding for a layout with a MaterialButton, a PinView and a MaterialTextView
 * label. The static inflate methods inflate that layout through the data binding library and cast
 * the result. A concrete subclass finds the three views and passes them to the constructor in the
 * order button, pinView, label.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PinCodeBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public final com.chaos.view.PinView pinView;
    public final com.google.android.material.textview.MaterialTextView label;

    public PinCodeBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton button, com.chaos.view.PinView pinView,
        com.google.android.material.textview.MaterialTextView label) {
        // Zero observable local fields are declared.
        super(_bindingComponent, _root, 0);
        // The three views have distinct types, so the compiler rejects a misordered call.
        this.button = button;
        this.pinView = pinView;
        this.label = label;
    }

    public static PinCodeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Throws ClassCastException unless the binding for this layout id extends PinCodeBinding.
        return (PinCodeBinding) ViewDataBinding.inflateInternal(inflater, 2131558465, root, attachToRoot, null);
    }

    public static PinCodeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The null parent and false flag give back a detached root.
        return (PinCodeBinding) ViewDataBinding.inflateInternal(inflater, 2131558465, null, false, null);
    }
}
