// Stand-in for com.google.android.material.card.MaterialCardView (Material Components): a CardView with an
// outline (stroke), 1dp wide.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always draws a 1dp outline; the library draws none until a stroke width is set.
     */
    public void setStrokeColor(int color) {
        cardShape.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
    }
}
