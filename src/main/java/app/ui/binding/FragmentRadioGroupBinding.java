/*
 * Declares the typed holder for a layout with a title, a subtitle and a RadioGroup with three
 * RadioButtons, each kept in a final field. The constructor stores the views it receives. The two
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

public abstract class FragmentRadioGroupBinding extends ViewDataBinding {

    public static final int bindingCount;

    static {
        bindingCount = 0;
    }

    @NonNull
    public final RadioButton firstOption;

    @NonNull
    public final RadioButton secondOption;

    @NonNull
    public final RadioButton thirdOption;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Views arrive in this order: title, subtitle, group, then the first, second and third button.
     * Each is kept unchanged in its field. Passing zero to super registers no observed local
     * fields.
     */
    public FragmentRadioGroupBinding(
            Object _bindingComponent,
            View _root,
            TextView titleView,
            TextView subtitleView,
            RadioGroup optionGroup,
            RadioButton firstOption,
            RadioButton secondOption,
            RadioButton thirdOption
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.optionGroup = optionGroup;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    @NonNull
    public static FragmentRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast fails at run time if inflateInternal returns a binding class other than this
        // one for the layout id.
        return (FragmentRadioGroupBinding) ViewDataBinding.inflateInternal(inflater, 2131558498, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared binder mapper so it is set up before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Same as the three-argument form with a null parent and attachToRoot false.
        return (FragmentRadioGroupBinding) ViewDataBinding.inflateInternal(inflater, 2131558498, null, false, null);
    }
}
