/*
 * Declares the typed holder for a layout with a title, a subtitle and a RadioGroup with four
 * RadioButtons, each kept in a final field. The constructor stores each view it is given. The
 * static inflate methods get an instance from ViewDataBinding.inflateInternal for a fixed layout
 * id and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RadioDialogBinding extends ViewDataBinding {

    public static final int bindingCount;

    static {
        bindingCount = 0;
    }

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final RadioGroup optionGroup;

    /**
     * The button fields are declared in the order four, one, three, two, but the constructor takes
     * them in numeric order.
     */
    @NonNull
    public final RadioButton optionFour;

    @NonNull
    public final RadioButton optionOne;

    @NonNull
    public final RadioButton optionThree;

    @NonNull
    public final RadioButton optionTwo;

    /**
     * The root view comes first and the binding component last, the reverse of the other bindings
     * here. The four buttons follow in order one to four, then the group and the two text views,
     * each stored unchanged.
     */
    public RadioDialogBinding(
            View root,
            RadioButton optionOne,
            RadioButton optionTwo,
            RadioButton optionThree,
            RadioButton optionFour,
            RadioGroup optionGroup,
            TextView titleView,
            TextView subtitleView,
            Object bindingComponent
    ) {
        // Zero is the local field count, so no observed local fields are registered.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.optionGroup = optionGroup;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
    }

    @NonNull
    public static RadioDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (RadioDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558500, root, attachToRoot, null);
    }

    @NonNull
    public static RadioDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Same as the three-argument form with no parent and attachToRoot false.
        return (RadioDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558500, null, false, null);
    }
}
