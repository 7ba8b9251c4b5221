package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Base binding for a layout with a button, a PinView and a label.
 */
public abstract class PinCodeBinding extends d0.e_2 {
    public final com.google.android.material.button.MaterialButton button;
    public final com.chaos.view.PinView pinView;
    public final com.google.android.material.textview.MaterialTextView label;

    public PinCodeBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton button, com.chaos.view.PinView pinView,
        com.google.android.material.textview.MaterialTextView label) {
        // No observed fields are declared, hence the zero.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.pinView = pinView;
        this.label = label;
    }

    public static PinCodeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = d0.b.a;
        // The cast holds only if the layout produces a PinCodeBinding subclass.
        return (PinCodeBinding) d0.e_2.I(inflater, 2131558465, root, attachToRoot, null);
    }

    public static PinCodeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = d0.b.a;
        // No parent is given, so the root stays detached.
        return (PinCodeBinding) d0.e_2.I(inflater, 2131558465, null, false, null);
    }
}
