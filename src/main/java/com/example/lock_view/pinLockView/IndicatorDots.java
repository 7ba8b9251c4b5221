/*
 * Builds a centred horizontal row of outlined oval views, one per PIN digit, and fills the first
 * ones to show the entry's length. setPinLength only stores the number, so refresh must follow it
 * before the row changes, and updateDots only recolours the views refresh made.
 */
package com.example.lock_view.pinLockView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of pinLength dots; the first ones are filled, as many as digits are entered. */
public class IndicatorDots extends LinearLayout {
    private static final int COLOR = Color.rgb(0x42, 0x42, 0x42);
    private int pinLength = 4;

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        refresh();
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
    }

    /** Rebuilds the row: pinLength empty dots. */
    public void refresh() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // 14 dp dots with 8 dp on each side, e.g. 28 px and 16 px at density 2.
        int size = Math.round(14 * density);
        int margin = Math.round(8 * density);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // The outline is 2 dp but never under 1 px, so it stays visible at low density.
            shape.setStroke(Math.max(1, Math.round(2 * density)), COLOR);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
    }

    /** Fills the first {@code length} dots and empties the others. */
    public void updateDots(int length) {
        // Each background is the GradientDrawable set in refresh; length 0 empties every dot, and
        // a length above the dot count fills them all.
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i < length ? COLOR : Color.TRANSPARENT);
        }
    }
}
