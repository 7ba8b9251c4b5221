/*
 * Abstract ViewDataBinding holding four final view references from its constructor: an
 * AppCompatImageView, a MaterialButton, one TextInputEditText and one TextInputLayout. The static
 * inflate overloads inflate one fixed layout via inflateInternal and cast the result to this type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TextInputBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final MaterialButton submitButton;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;

    /**
     * Each argument goes to the field in the same position, and 0 is passed as the base local
     * field count.
     */
    public TextInputBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, 0);
        this.backButton = appCompatImageView;
        this.submitButton = materialButton;
        this.inputField = textInputEditText;
        this.inputLayout = textInputLayout;
    }

    /**
     * The view is added to root when attachToRoot is true; otherwise root only provides layout
     * parameters.
     */
    public static TextInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches the shared binding mapper before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (TextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131558620, root, attachToRoot, null);
    }

    /**
     * A null parent leaves the view detached, so parent-dependent layout attributes on its root
     * are ignored.
     */
    public static TextInputBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (TextInputBinding) ViewDataBinding.inflateInternal(inflater, 2131558620, null, false, null);
    }

}
