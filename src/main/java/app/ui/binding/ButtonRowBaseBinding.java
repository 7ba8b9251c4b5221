/*
 * Keeps typed references to a layout with six buttons, stored once in final fields from the views
 * a subclass passes in. The static inflate methods create the layout by resource id with
 * ViewDataBinding.inflateInternal and cast the result to this type, so the object built for that
 * layout must extend this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonRowBaseBinding extends ViewDataBinding {

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final MaterialButton fifthButton;

    public final MaterialButton sixthButton;

    /**
     * The six buttons are stored in the order given; the subclass decides which found view fills
     * which field.
     */
    public ButtonRowBaseBinding(Object obj,
                                      View view,
                                      MaterialButton firstButton,
                                      MaterialButton secondButton,
                                      MaterialButton thirdButton,
                                      MaterialButton fourthButton,
                                      MaterialButton fifthButton,
                                      MaterialButton sixthButton) {
        // Zero observed local fields; this binding tracks no observable values.
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
    }

    public static ButtonRowBaseBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent true adds the new root under parent; false only takes layout parameters
        // from it.
        return (ButtonRowBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558515,
                parent,
                attachToParent,
                null);
    }

    public static ButtonRowBaseBinding inflate(LayoutInflater inflater) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Built detached, with no parent to supply layout parameters.
        return (ButtonRowBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558515,
                null,
                false,
                null);
    }
}
