// Stand-in for com.google.android.material.snackbar.SnackbarContentLayout (Material Components): a Snackbar's
// row of a message and an action button. Inflated from a layout, its first TextView is the message and its
// first Button the action; made in code, it makes both.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    private TextView messageView;
    private Button actionView;

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Button) {
                actionView = actionView == null ? (Button) child : actionView;
            } else if (child instanceof TextView && messageView == null) {
                messageView = (TextView) child;
            }
        }
        if (messageView == null) {
            messageView = new TextView(getContext());
            addView(messageView, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (actionView == null) {
            actionView = new Button(getContext());
            actionView.setVisibility(View.GONE);
            addView(actionView);
        }
    }

    public TextView getMessageView() {
        if (messageView == null) {
            findViews();
        }
        return messageView;
    }

    public Button getActionView() {
        if (actionView == null) {
            findViews();
        }
        return actionView;
    }
}
