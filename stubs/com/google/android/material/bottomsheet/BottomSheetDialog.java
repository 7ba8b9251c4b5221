// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (Material Components): a dialog
// whose content sits at the bottom of the screen, full width, with a BottomSheetBehavior.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentDialog;

/**
 * The sheet is a plain FrameLayout and the behavior is attached to no view, so changing its state
 * neither moves nor hides the sheet, unlike the library's CoordinatorLayout-hosted sheet.
 */
public class BottomSheetDialog extends ComponentDialog {
    public BottomSheetBehavior<FrameLayout> behavior;
    private FrameLayout bottomSheet;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /** Makes the sheet that holds the content, and its behavior. */
    public FrameLayout ensureContainerAndBehavior() {
        if (bottomSheet == null) {
            bottomSheet = new FrameLayout(getContext());
            behavior = new BottomSheetBehavior<>();
        }
        return bottomSheet;
    }

    @Override
    public void setContentView(View view) {
        FrameLayout sheet = ensureContainerAndBehavior();
        sheet.removeAllViews();
        sheet.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.setContentView(sheet);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(getLayoutInflater().inflate(layoutResId, ensureContainerAndBehavior(), false));
    }
}
