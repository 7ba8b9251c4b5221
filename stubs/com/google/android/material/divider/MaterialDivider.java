// Stand-in for com.google.android.material.divider.MaterialDivider (Material Components): a thin grey
// horizontal line (1dp unless the layout gives a height).
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {
    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fixed grey in this stub; the library takes the divider's colour from its dividerColor
        // attribute or the theme.
        if (getBackground() == null) {
            setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : thickness);
    }
}
