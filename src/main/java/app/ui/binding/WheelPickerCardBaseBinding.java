/*
 * Keeps typed references to a card layout with an image and two wheel pickers, stored once in
 * final fields from the views a subclass passes to the constructor. The static inflate methods
 * build that layout by resource id through ViewDataBinding.inflateInternal and cast the result to
 * this type, which requires the object built for the layout to extend this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.card.MaterialCardView;
import com.itheima.wheelpicker.WheelPicker;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class WheelPickerCardBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final ImageView imageView;

    /**
     * Both wheels are exposed as-is; nothing in this class sets their data or listeners.
     */
    public final WheelPicker firstWheel;

    public final WheelPicker secondWheel;

    public WheelPickerCardBaseBinding(Object obj,
                                            View view,
                                            MaterialCardView cardView,
                                            ImageView imageView,
                                            WheelPicker firstWheel,
                                            WheelPicker secondWheel) {
        // Zero observed local fields; no observable values are tracked.
        super(obj, view, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
    }

    public static WheelPickerCardBaseBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent true adds the root under parent; false uses parent only for layout
        // parameters.
        return (WheelPickerCardBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558490,
                parent,
                attachToParent,
                null);
    }

    public static WheelPickerCardBaseBinding inflate(LayoutInflater inflater) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Detached inflate with no parent; the caller attaches getRoot().
        return (WheelPickerCardBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558490,
                null,
                false,
                null);
    }
}
