// Stand-in for com.google.android.material.card.MaterialCardView (Material Components): a CardView with an
// outline (stroke) and a checked state.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView implements Checkable {
    private int strokeWidth;
    private ColorStateList strokeColor = ColorStateList.valueOf(Color.TRANSPARENT);
    private boolean checked;

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        setStrokeColor(ColorStateList.valueOf(color));
    }

    public void setStrokeColor(ColorStateList color) {
        strokeColor = color;
        if (strokeWidth == 0) {
            // A colour given without a width is drawn with a 1dp outline.
            strokeWidth = Math.round(getResources().getDisplayMetrics().density);
        }
        cardShape.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        cardShape.setStroke(strokeWidth, strokeColor);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
