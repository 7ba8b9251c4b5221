/*
 * Declares typed references to a progress details layout and inflates it through data binding. The
 * references are a title and subtitle text, a linear progress indicator, and a percent and status
 * text. The subclass supplies all five views once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ProgressDetailsBinding extends ViewDataBinding {
    // View references (accessible in Java)
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearProgressIndicator progressBar;
    public final AppCompatTextView percentText;
    public final AppCompatTextView statusText;

    public ProgressDetailsBinding(
        Object bindingComponent,
        View rootView,
        TextView titleText,
        TextView subtitleText,
        LinearProgressIndicator progressBar,
        AppCompatTextView percentText,
        AppCompatTextView statusText
    ) {
        // The 0 means there are no observable fields, so no change listeners are set up.
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.statusText = statusText;
    }

    public static ProgressDetailsBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attaching; the caller adds the root view.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ProgressDetailsBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Reading the mapper makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only if this layout resource yields this binding type; the null is the
        // absent binding component.
        return (ProgressDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131558505, parent, attachToParent, null);
    }

    public static final int EMPTY_COUNT;

    static {
        EMPTY_COUNT = 0;
    }
}
