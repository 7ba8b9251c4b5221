package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Base binding for a layout with a single button.
 */
public abstract class SingleButtonBinding extends d0.e_2 {
    public final com.google.android.material.button.MaterialButton button;

    public SingleButtonBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton button) {
        // Zero observed fields are declared.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public static SingleButtonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = d0.b.a;
        // The cast holds only for a SingleButtonBinding subclass.
        return (SingleButtonBinding) d0.e_2.I(inflater, 2131558467, root, attachToRoot, null);
    }

    public static SingleButtonBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = d0.b.a;
        // With no parent the root stays unattached.
        return (SingleButtonBinding) d0.e_2.I(inflater, 2131558467, null, false, null);
    }
}
