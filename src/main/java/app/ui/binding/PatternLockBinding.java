/*
 * Abstract holder for a layout that combines a pattern lock view, a PIN lock view with indicator
 * dots, a password EditText, two cards and several text views. The constructor stores thirteen
 * views in final fields, which subclasses resolve from the inflated tree. The static inflate
 * methods build the layout through the data binding library and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PatternLockBinding extends ViewDataBinding {


    /**
     * Subclasses pass the views by position, so swapping two arguments of the same type, such as
     * the two MaterialCardViews or the three LinearLayouts, compiles but binds the wrong views.
     */
    public PatternLockBinding(Object _bindingComponent, View _root, com.google.android.material.card.MaterialCardView cardView, LinearLayout keypadLayout, RelativeLayout pinPanel, LinearLayout patternPanel, LinearLayout footerLayout, android.widget.EditText passwordInput, android.widget.ImageView logoImage, com.example.lock_view.patternLockView.PatternLockView patternLock, com.example.lock_view.pinLockView.IndicatorDots indicatorDots, com.example.lock_view.pinLockView.PinLockView pinLock, android.widget.TextView titleText, com.google.android.material.card.MaterialCardView secondaryCard, android.widget.TextView messageText) {
        // 0 local fields: the base class watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.keypadLayout = keypadLayout;
        this.pinPanel = pinPanel;
        this.patternPanel = patternPanel;
        this.footerLayout = footerLayout;
        this.passwordInput = passwordInput;
        this.logoImage = logoImage;
        this.patternLock = patternLock;
        this.indicatorDots = indicatorDots;
        this.pinLock = pinLock;
        this.titleText = titleText;
        this.secondaryCard = secondaryCard;
        this.messageText = messageText;
    }
    public final com.google.android.material.card.MaterialCardView cardView;
    public final LinearLayout keypadLayout;
    public final RelativeLayout pinPanel;
    public final LinearLayout patternPanel;
    public final LinearLayout footerLayout;
    public final android.widget.EditText passwordInput;
    public final android.widget.ImageView logoImage;
    public final com.example.lock_view.patternLockView.PatternLockView patternLock;
    public final com.example.lock_view.pinLockView.IndicatorDots indicatorDots;
    public final com.example.lock_view.pinLockView.PinLockView pinLock;
    public final android.widget.TextView titleText;
    public final com.google.android.material.card.MaterialCardView secondaryCard;
    public final android.widget.TextView messageText;

    public static PatternLockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast fails with ClassCastException unless the library maps this layout id to a
        // subclass of this type; with attachToRoot true the inflated view is added to root.
        return (PatternLockBinding) ViewDataBinding.inflateInternal(inflater, 2131558428, root, attachToRoot, null);
    }
    public static PatternLockBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // With no parent and no attach, the caller must add the returned root view itself.
        return (PatternLockBinding) ViewDataBinding.inflateInternal(inflater, 2131558428, null, false, null);
    }

}
