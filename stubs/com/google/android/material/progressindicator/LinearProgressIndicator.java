// Stand-in for com.google.android.material.progressindicator.LinearProgressIndicator (Material Components):
// a horizontal, determinate platform ProgressBar (0..100 unless a max is set).
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}
