// Stand-in for com.google.android.material.chip.Chip (Material Components): a checkable platform CheckBox.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener given by the app (the library's obfuscated name); its internal wrapper forwards to it. */
    public CompoundButton.OnCheckedChangeListener H;

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        H = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
