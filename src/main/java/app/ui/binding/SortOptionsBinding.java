/*
 * Declares typed references to a sort options layout and inflates it through data binding. The
 * references are four radio buttons, their RadioGroup, and a title and subtitle text. Unlike the
 * other bindings, the constructor takes the binding component as its last parameter but passes it
 * first to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SortOptionsBinding extends ViewDataBinding {
    // View references (accessible in Java)
    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    public final RadioButton option4;
    public final RadioGroup optionGroup;
    public final TextView subtitleText;
    public final TextView titleText;

    public SortOptionsBinding(
        View rootView,
        RadioButton option1,
        RadioButton option2,
        RadioButton option3,
        RadioButton option4,
        RadioGroup optionGroup,
        TextView subtitleText,
        TextView titleText,
        Object bindingComponent
    ) {
        // The 0 means there are no observable fields to track.
        super(bindingComponent, rootView, 0);
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.optionGroup = optionGroup;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static SortOptionsBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the caller must add the root view.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static SortOptionsBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Reading the mapper makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only when this layout resource yields this binding type.
        return (SortOptionsBinding) ViewDataBinding.inflateInternal(inflater, 2131558504, parent, attachToParent, null);
    }

    public static final int EMPTY_COUNT;

    static {
        EMPTY_COUNT = 0;
    }
}
