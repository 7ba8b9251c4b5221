// Stand-in for com.google.android.flexbox.FlexboxLayout (Google's flexbox-layout library): children in one
// row, left to right, as the library's defaults (row direction, no wrap) place them.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FlexboxLayout extends LinearLayout {
    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
