/*
 * Binds a title, a subtitle, a radio group and nine radio buttons of one settings layout to final
 * typed fields, and inflates that layout through ViewDataBinding.inflateInternal.
 * RadioSettingsBindingImpl forwards all twelve views to the constructor in one fixed order. Both
 * inflate overloads cast the inflated binding back to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton option1;

    @NonNull
    public final RadioButton option2;

    @NonNull
    public final RadioButton option3;

    @NonNull
    public final RadioButton option4;

    @NonNull
    public final RadioButton option5;

    @NonNull
    public final RadioButton option6;

    @NonNull
    public final RadioButton option7;

    @NonNull
    public final RadioButton option8;

    @NonNull
    public final RadioButton option9;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters run title, subtitle, group, then option1 to option9. Assignment is by name, so
     * the field order above does not matter but the call order does.
     */
    public RadioSettingsBinding(Object _bindingComponent, View _root, TextView titleText,
        TextView subtitleText, RadioGroup optionGroup, RadioButton option1, RadioButton option2,
        RadioButton option3, RadioButton option4, RadioButton option5, RadioButton option6,
        RadioButton option7, RadioButton option8, RadioButton option9) {
        // A local field count of zero means nothing is observed.
        super(_bindingComponent, _root, 0);
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.optionGroup = optionGroup;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static RadioSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The parent and attach flag are forwarded to inflateInternal without change.
        return (RadioSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131558495, root, attachToRoot, null);
    }

    @NonNull
    public static RadioSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates without a parent and without attaching.
        return (RadioSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131558495, null, false, null);
    }
}
