// Stand-in for com.google.android.material.snackbar.SnackbarContentLayout (Material Components): a Snackbar's
// row holding its message. Inflated from a layout, its first plain TextView (not a Button) is the message;
// without one it makes one.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    private TextView messageView;

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getMessageView() {
        if (messageView == null) {
            for (int i = 0; i < getChildCount() && messageView == null; i++) {
                View child = getChildAt(i);
                if (child instanceof TextView && !(child instanceof Button)) {
                    messageView = (TextView) child;
                }
            }
            // The library never adds a view here; it only returns the message view found when
            // inflated.
            if (messageView == null) {
                messageView = new TextView(getContext());
                addView(messageView, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        return messageView;
    }
}
