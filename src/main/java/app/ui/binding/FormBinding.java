/*
 * Declares the base binding for a form layout with a text input, five MaterialButtons, a
 * ProgressBar and title and message text views. The static inflate methods inflate the layout
 * through the data binding library and cast the result. A subclass passes the nine views, already
 * found, to the constructor in a fixed order that differs from the field declaration order, and
 * the constructor stores each in its final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FormBinding extends ViewDataBinding {
    /**
     * Fields are declared alphabetically, but the constructor takes them in another order, so read
     * the constructor signature and not this list when passing views.
     */
    public final com.google.android.material.button.MaterialButton buttonFive;
    public final com.google.android.material.button.MaterialButton buttonFour;
    public final com.google.android.material.button.MaterialButton buttonOne;
    public final com.google.android.material.button.MaterialButton buttonThree;
    public final com.google.android.material.button.MaterialButton buttonTwo;
    public final com.google.android.material.textfield.TextInputEditText inputField;
    public final com.google.android.material.textview.MaterialTextView messageText;
    public final android.widget.ProgressBar progress;
    public final com.google.android.material.textview.MaterialTextView titleText;

    public FormBinding(Object _bindingComponent, View _root,
        com.google.android.material.textfield.TextInputEditText inputField,
        com.google.android.material.button.MaterialButton buttonOne,
        com.google.android.material.button.MaterialButton buttonTwo,
        com.google.android.material.button.MaterialButton buttonThree,
        com.google.android.material.button.MaterialButton buttonFour,
        com.google.android.material.button.MaterialButton buttonFive, android.widget.ProgressBar progress,
        com.google.android.material.textview.MaterialTextView titleText,
        com.google.android.material.textview.MaterialTextView messageText) {
        // 0 observable local fields, so the form holds no data-driven expressions.
        super(_bindingComponent, _root, 0);
        // Five parameters are MaterialButton and two are MaterialTextView, so swapping two of the
        // same type still compiles; buttonOne through buttonFive and titleText before messageText
        // must follow the signature.
        this.inputField = inputField;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.progress = progress;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public static FormBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper loads it before inflating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast to FormBinding fails with ClassCastException if this layout id yields another
        // binding type.
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, 2131558509, root, attachToRoot, null);
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Returns the form's root unattached: the parent is null and attachToRoot is false.
        return (FormBinding) ViewDataBinding.inflateInternal(inflater, 2131558509, null, false, null);
    }
}
