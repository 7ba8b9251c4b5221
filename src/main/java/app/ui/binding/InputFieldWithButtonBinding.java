/*
 * Declares the base binding for a layout with a button, a TextInputLayout and a label text view,
 * shaped like InputFieldBinding but tied to a different layout id. The static inflate methods
 * inflate the layout through the data binding library and cast the result. The constructor stores
 * the three views a subclass has found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class InputFieldWithButtonBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final com.google.android.material.textview.MaterialTextView label;

    public InputFieldWithButtonBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton button,
        com.google.android.material.textfield.TextInputLayout inputLayout,
        com.google.android.material.textview.MaterialTextView label) {
        // Passes 0 as the observable local field count, so nothing is watched.
        super(_bindingComponent, _root, 0);
        // Each parameter has its own type, so a swapped argument is caught by the compiler.
        this.button = button;
        this.inputLayout = inputLayout;
        this.label = label;
    }

    public static InputFieldWithButtonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast requires the binding for this layout id to extend InputFieldWithButtonBinding,
        // or ClassCastException is thrown.
        return (InputFieldWithButtonBinding) ViewDataBinding.inflateInternal(inflater, 2131558464, root, attachToRoot, null);
    }

    public static InputFieldWithButtonBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates without a parent and without attaching, returning a free-standing root.
        return (InputFieldWithButtonBinding) ViewDataBinding.inflateInternal(inflater, 2131558464, null, false, null);
    }
}
