package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Declares the base binding for a layout with a MaterialButton, a TextInputLayout and a
 * MaterialTextView. The static inflate methods inflate that layout by resource id through the data
 * binding library and cast the result. A subclass resolves the three views and passes them to the
 * constructor, which stores them in final fields.
 */
public abstract class InputFieldBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final com.google.android.material.textview.MaterialTextView text;

    public InputFieldBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton button,
        com.google.android.material.textfield.TextInputLayout inputLayout,
        com.google.android.material.textview.MaterialTextView text) {
        // The final 0 registers no observable local fields.
        super(_bindingComponent, _root, 0);
        // The three parameters have different types, so a wrong order fails at compile time
        // instead of mixing up fields.
        this.button = button;
        this.inputLayout = inputLayout;
        this.text = text;
    }

    public static InputFieldBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // ClassCastException follows if the binding produced for this layout id does not extend
        // InputFieldBinding.
        return (InputFieldBinding) ViewDataBinding.inflateInternal(inflater, 2131558466, root, attachToRoot, null);
    }

    public static InputFieldBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // With a null parent and false, the inflated root stays detached and gets no parent layout
        // params.
        return (InputFieldBinding) ViewDataBinding.inflateInternal(inflater, 2131558466, null, false, null);
    }
}
