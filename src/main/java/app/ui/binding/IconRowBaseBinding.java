/*
 * Keeps typed references to a layout made of seven image buttons and a FlexboxLayout. A subclass
 * hands the found views to the constructor, which stores each in a final public field for callers
 * to read directly. The static inflate methods build that layout by resource id through
 * ViewDataBinding.inflateInternal and cast the result to this type, which works only when the
 * object built for the layout extends this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.flexbox.FlexboxLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class IconRowBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton firstIconButton;

    public final AppCompatImageButton secondIconButton;

    public final AppCompatImageButton thirdIconButton;

    public final AppCompatImageButton fourthIconButton;

    public final AppCompatImageButton fifthIconButton;

    public final AppCompatImageButton sixthIconButton;

    public final AppCompatImageButton seventhIconButton;

    /**
     * Kept as its own field next to the seven buttons; nothing in this class changes its layout
     * settings.
     */
    public final FlexboxLayout iconContainer;

    public IconRowBaseBinding(Object obj,
                                    View view,
                                    AppCompatImageButton firstIconButton,
                                    AppCompatImageButton secondIconButton,
                                    AppCompatImageButton thirdIconButton,
                                    AppCompatImageButton fourthIconButton,
                                    AppCompatImageButton fifthIconButton,
                                    AppCompatImageButton sixthIconButton,
                                    AppCompatImageButton seventhIconButton,
                                    FlexboxLayout iconContainer) {
        // Zero observed local fields, as no observable values are tracked.
        super(obj, view, 0);
        this.firstIconButton = firstIconButton;
        this.secondIconButton = secondIconButton;
        this.thirdIconButton = thirdIconButton;
        this.fourthIconButton = fourthIconButton;
        this.fifthIconButton = fifthIconButton;
        this.sixthIconButton = sixthIconButton;
        this.seventhIconButton = seventhIconButton;
        this.iconContainer = iconContainer;
    }

    public static IconRowBaseBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent true adds the new root under parent; false uses parent only for layout
        // parameters. A null binding component is passed.
        return (IconRowBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558516,
                parent,
                attachToParent,
                null);
    }

    public static IconRowBaseBinding inflate(LayoutInflater inflater) {
        // reading the shared mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Created detached, so the caller must add getRoot() to a hierarchy.
        return (IconRowBaseBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558516,
                null,
                false,
                null);
    }
}
