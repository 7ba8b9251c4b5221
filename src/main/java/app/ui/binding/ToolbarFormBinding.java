/*
 * Declares the base binding for a form layout with three buttons, two TextInputLayouts, a
 * MaterialToolbar and a title text view. The static inflate methods inflate that layout through
 * the data binding library and cast the result. A subclass passes the seven views to the
 * constructor in a fixed order, and the constructor stores each in a final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ToolbarFormBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonFirst;
    public final com.google.android.material.button.MaterialButton buttonSecond;
    public final com.google.android.material.button.MaterialButton buttonThird;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirst;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSecond;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final com.google.android.material.textview.MaterialTextView titleText;

    public ToolbarFormBinding(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton buttonFirst,
        com.google.android.material.button.MaterialButton buttonSecond,
        com.google.android.material.button.MaterialButton buttonThird,
        com.google.android.material.textfield.TextInputLayout inputLayoutFirst,
        com.google.android.material.textfield.TextInputLayout inputLayoutSecond,
        com.google.android.material.appbar.MaterialToolbar toolbar,
        com.google.android.material.textview.MaterialTextView titleText) {
        // The 0 tells ViewDataBinding to track no observable local fields.
        super(_bindingComponent, _root, 0);
        // The three buttons share a type, as do the two input layouts, so swapping within a group
        // compiles; the constructor's parameter order is the only contract.
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public static ToolbarFormBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Throws ClassCastException if the binding for this layout id does not extend
        // ToolbarFormBinding.
        return (ToolbarFormBinding) ViewDataBinding.inflateInternal(inflater, 2131558468, root, attachToRoot, null);
    }

    public static ToolbarFormBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // With no parent and attachToRoot false, the root comes back detached.
        return (ToolbarFormBinding) ViewDataBinding.inflateInternal(inflater, 2131558468, null, false, null);
    }
}
