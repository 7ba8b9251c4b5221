// Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components): a vertical
// LinearLayout around one EditText, with an error line shown below it while an error is set.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private EditText editText;
    private final TextView errorView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextColor(Color.rgb(0xB0, 0x00, 0x20));
        errorView.setTextSize(12f);
        errorView.setVisibility(View.GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A second EditText stays a plain child here; the library throws when a second one is
        // added.
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            // The error line stays last, below the field.
            if (errorView != null && indexOfChild(errorView) >= 0) {
                removeView(errorView);
                addView(errorView);
            }
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /** Shows {@code error} below the field; null or empty hides the error line. */
    public void setError(CharSequence error) {
        boolean show = error != null && error.length() > 0;
        errorView.setText(show ? error : null);
        errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public CharSequence getError() {
        return errorView.getVisibility() == View.VISIBLE ? errorView.getText() : null;
    }

    /** Disabling hides the error line (a later setError shows it again). */
    public void setErrorEnabled(boolean enabled) {
        if (!enabled) {
            errorView.setText(null);
            errorView.setVisibility(View.GONE);
        }
    }
}
