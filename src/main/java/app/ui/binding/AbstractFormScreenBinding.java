/*
 * Keeps typed references to one form layout's views: two buttons, three text input layouts, a
 * toolbar and a title text. A concrete subclass finds those views and hands them to the
 * constructor, which stores each once in a final field. The two static inflate methods build the
 * layout by resource id through ViewDataBinding.inflateInternal and cast the result to this type,
 * so they work only when the object built for that layout extends this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractFormScreenBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextInputLayout firstInput;

    public final TextInputLayout secondInput;

    public final TextInputLayout thirdInput;

    public final MaterialToolbar toolbar;

    public final MaterialTextView titleText;

    public AbstractFormScreenBinding(Object obj,
                                     View view,
                                     MaterialButton primaryButton,
                                     MaterialButton secondaryButton,
                                     TextInputLayout firstInput,
                                     TextInputLayout secondInput,
                                     TextInputLayout thirdInput,
                                     MaterialToolbar toolbar,
                                     MaterialTextView titleText) {
        // The third argument is the count of observed local fields; zero means this binding
        // watches no observable values, so nothing here registers change listeners.
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public static AbstractFormScreenBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    boolean attachToParent) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // A null last argument means no binding component is supplied; a mismatched result type
        // fails at this cast with ClassCastException.
        return (AbstractFormScreenBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558469,
                parent,
                attachToParent,
                null);
    }

    public static AbstractFormScreenBinding inflate(LayoutInflater inflater) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // With a null parent and false, the root is built detached and the caller must add
        // getRoot() to a hierarchy itself.
        return (AbstractFormScreenBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558469,
                null,
                false,
                null);
    }
}
