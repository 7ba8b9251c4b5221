// Stand-in for com.google.android.material.button.MaterialButton (Material Components): a Button on a
// rounded, tintable shape with an outline (stroke), optional insets, and a checked state when it sits in a
// MaterialButtonToggleGroup (android:checked in the layout checks it at start). Its shape turns dark teal
// while checked or activated; its text is white unless the layout or the code gives a colour.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Uses fixed colours, a fixed 4dp corner and no default insets, and reads only android:textColor,
 * android:checked and android:background from the layout, where the library takes colours,
 * corners, insets, stroke and icon from the theme and its app: attributes. Only a toggle group
 * makes it checkable, since android:checkable is not read, and setChecked skips the isEnabled
 * check the library makes. setIconTint tints the start compound drawable rather than an app:icon.
 */
public class MaterialButton extends Button implements Checkable {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final GradientDrawable shape = new GradientDrawable();
    private int insetTop;
    private int insetBottom;
    private int strokeWidth;
    private ColorStateList strokeColor = ColorStateList.valueOf(Color.TRANSPARENT);
    private boolean checkable;
    private boolean checked;
    OnCheckedChangeListener groupListener;

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        shape.setColor(new ColorStateList(new int[][] {{android.R.attr.state_checked}, {android.R.attr.state_activated}, {}},
                new int[] {0xFF00695C, 0xFF00695C, Color.rgb(0x62, 0x00, 0xEE)}));
        if (attrs == null || attrs.getAttributeValue(ANDROID, "textColor") == null) {
            setTextColor(new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {0x80FFFFFF, Color.WHITE}));
        }
        shape.setCornerRadius(4f * density);
        checked = attrs != null && attrs.getAttributeBooleanValue(ANDROID, "checked", false);
        // A background given in the layout stays; otherwise the button draws on its shape.
        if (attrs == null || attrs.getAttributeValue(ANDROID, "background") == null) {
            updateBackground();
        }
    }

    private void updateBackground() {
        Drawable background = insetTop == 0 && insetBottom == 0 ? shape : new InsetDrawable(shape, 0, insetTop, 0, insetBottom);
        ColorStateList tint = getBackgroundTintList();
        setBackground(background);
        if (tint != null) {
            setBackgroundTintList(tint);
        }
    }

    private boolean ownsBackground() {
        Drawable background = getBackground();
        return background == shape || background instanceof InsetDrawable && ((InsetDrawable) background).getDrawable() == shape;
    }

    public void setInsetTop(int inset) {
        insetTop = inset;
        if (ownsBackground()) {
            updateBackground();
        }
    }

    public void setInsetBottom(int inset) {
        insetBottom = inset;
        if (ownsBackground()) {
            updateBackground();
        }
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        shape.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeColor(ColorStateList color) {
        strokeColor = color != null ? color : ColorStateList.valueOf(Color.TRANSPARENT);
        shape.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeColorResource(int colorRes) {
        setStrokeColor(getContext().getColorStateList(colorRes));
    }

    /** Tints the icon (the start compound drawable, e.g. android:drawableStart). */
    public void setIconTint(ColorStateList tint) {
        Drawable icon = getCompoundDrawablesRelative()[0];
        if (icon != null) {
            icon.mutate().setTintList(tint);
        }
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        shape.setCornerRadii(model.cornerRadii());
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable && this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            if (groupListener != null) {
                groupListener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        if (checkable) {
            toggle();
        }
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, new int[] {android.R.attr.state_checked});
        }
        return state;
    }

    /** Told when the checked state of a checkable button changes. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialButton button, boolean isChecked);
    }
}
