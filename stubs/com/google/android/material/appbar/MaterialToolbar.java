// Stand-in for com.google.android.material.appbar.MaterialToolbar (Material Components): the platform Toolbar
// (title, navigation icon and its click listener, menu), with a tintable navigation icon.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class MaterialToolbar extends Toolbar {
    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A navigation icon set later stays untinted, unlike the library.
     */
    public void setNavigationIconTint(int color) {
        Drawable icon = getNavigationIcon();
        if (icon != null) {
            icon.mutate().setTint(color);
        }
    }
}
