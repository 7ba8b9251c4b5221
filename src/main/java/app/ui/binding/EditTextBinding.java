/*
 * Holds a label, a hint text and an editable input field for one layout as final typed fields, and
 * inflates that layout through ViewDataBinding.inflateInternal. EditTextBindingImpl supplies the
 * three views to the constructor, which stores them without further checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    /**
     * The parameter order is label, hint, input, which differs from the field order. Subclasses
     * must pass views in this order.
     */
    public EditTextBinding(Object _bindingComponent, View _root,
        TextView labelText, TextView hintText,
        AppCompatEditText inputField) {
        // Zero local fields means the binding observes nothing.
        super(_bindingComponent, _root, 0);
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (EditTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558497, root, attachToRoot, null);
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Uses no parent and does not attach, so the caller places the returned root.
        return (EditTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558497, null, false, null);
    }
}
