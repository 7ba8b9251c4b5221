/*
 * Declares the base binding for a layout with one MaterialButton and one RecyclerView. The static
 * inflate methods inflate that layout through the data binding library and cast the result. A
 * concrete subclass finds the two views and hands them to the constructor, which stores them in
 * final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ButtonListBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton button,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The trailing 0 is the count of observable local fields, so this binding tracks none.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public static ButtonListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only if the library builds a ButtonListBinding subclass for this layout
        // id; any other binding type throws ClassCastException here.
        return (ButtonListBinding) ViewDataBinding.inflateInternal(inflater, 2131558511, root, attachToRoot, null);
    }

    public static ButtonListBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null parent and false, so the inflated root comes back without being attached
        // to any view group.
        return (ButtonListBinding) ViewDataBinding.inflateInternal(inflater, 2131558511, null, false, null);
    }
}
