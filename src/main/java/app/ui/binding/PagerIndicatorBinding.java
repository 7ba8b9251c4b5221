/*
 * Declares typed references to a ViewPager and its dots indicator and inflates their layout
 * through data binding. The constructor takes the indicator before the pager, which is the reverse
 * of the field order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
    // View references (accessible in Java)
    public final ViewPager viewPager;
    public final DotsIndicator dotsIndicator;

    public PagerIndicatorBinding(
        Object bindingComponent,
        View rootView,
        DotsIndicator dotsIndicator,
        ViewPager viewPager
    ) {
        // The 0 means there are no observable fields to track.
        super(bindingComponent, rootView, 0);
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

    public static PagerIndicatorBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static PagerIndicatorBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Reading the mapper makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast depends on this layout resource producing a binding of this type.
        return (PagerIndicatorBinding) ViewDataBinding.inflateInternal(inflater, 2131558506, parent, attachToParent, null);
    }
}
