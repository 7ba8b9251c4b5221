/*
 * Keeps typed references to a screen with two buttons, a switch, a toolbar and a text view, each
 * stored once in a final field from the views a subclass passes to the constructor. The static
 * inflate methods build the layout by resource id through ViewDataBinding.inflateInternal and cast
 * the result to this type, so the object built for the layout must extend this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SwitchScreenBaseBinding extends ViewDataBinding {

    public final MaterialButton leftButton;

    public final MaterialButton rightButton;

    /**
     * Only the widget is exposed; nothing in this class reads or listens to its checked state.
     */
    public final SwitchMaterial toggleSwitch;

    public final MaterialToolbar toolbar;

    public final MaterialTextView descriptionText;

    public SwitchScreenBaseBinding(Object obj,
                                   View view,
                                   MaterialButton leftButton,
                                   MaterialButton rightButton,
                                   SwitchMaterial toggleSwitch,
                                   MaterialToolbar toolbar,
                                   MaterialTextView descriptionText) {
        // Zero observed local fields, as the binding watches no observable values.
        super(obj, view, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.toggleSwitch = toggleSwitch;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
    }

    public static SwitchScreenBaseBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent true adds the root under parent; false takes only layout parameters from
        // it.
        return (SwitchScreenBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558471,
                parent,
                attachToParent,
                null);
    }

    public static SwitchScreenBaseBinding inflate(LayoutInflater inflater) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Created detached; the caller adds getRoot() to a hierarchy.
        return (SwitchScreenBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558471,
                null,
                false,
                null);
    }
}
