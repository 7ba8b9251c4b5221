/*
 * Abstract ViewDataBinding holding six final view references, assigned from constructor arguments:
 * an AppCompatImageView, a MaterialButton, two TextInputEditTexts and two TextInputLayouts. Its
 * static inflate overloads inflate one fixed layout through inflateInternal and cast the result,
 * which throws ClassCastException unless the binding for that layout extends this class.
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

public abstract class InputFormBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final MaterialButton submitButton;
    public final TextInputEditText titleInput;
    public final TextInputEditText bodyInput;
    public final TextInputLayout titleLayout;
    public final TextInputLayout bodyLayout;

    /**
     * The edit texts come third and fourth (titleInput, then bodyInput) and the layouts fifth and
     * sixth (titleLayout, then bodyLayout). Same-typed arguments swapped by a caller still compile
     * but cross the fields over.
     */
    public InputFormBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        // A local field count of 0 means the base class observes no fields for this binding.
        super(obj, view, 0);
        this.backButton = appCompatImageView;
        this.submitButton = materialButton;
        this.titleInput = textInputEditText;
        this.bodyInput = textInputEditText2;
        this.titleLayout = textInputLayout;
        this.bodyLayout = textInputLayout2;
    }

    /**
     * attachToRoot decides whether the inflated root joins root or only takes its layout
     * parameters.
     */
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches the shared binding mapper before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (InputFormBinding) ViewDataBinding.inflateInternal(inflater, 2131558618, root, attachToRoot, null);
    }

    /**
     * The view is returned detached with a null parent, so the caller must attach it.
     */
    public static InputFormBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (InputFormBinding) ViewDataBinding.inflateInternal(inflater, 2131558618, null, false, null);
    }

}
