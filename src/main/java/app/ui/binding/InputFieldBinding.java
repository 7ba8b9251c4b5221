package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Base binding for a layout with a button, a text input layout and a text view.
 */
public abstract class InputFieldBinding extends d0.e_2 {
    public final com.google.android.material.button.MaterialButton button;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final com.google.android.material.textview.MaterialTextView text;

    public InputFieldBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton button,
        com.google.android.material.textfield.TextInputLayout inputLayout,
        com.google.android.material.textview.MaterialTextView text) {
        // Passes zero observed fields to the base class.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.inputLayout = inputLayout;
        this.text = text;
    }

    public static InputFieldBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = d0.b.a;
        // The layout must produce an InputFieldBinding subclass or the cast fails.
        return (InputFieldBinding) d0.e_2.I(inflater, 2131558466, root, attachToRoot, null);
    }

    public static InputFieldBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = d0.b.a;
        // The root is inflated without a parent and stays unattached.
        return (InputFieldBinding) d0.e_2.I(inflater, 2131558466, null, false, null);
    }
}
