// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup (Material Components): a row of
// checkable MaterialButtons of which one at most is checked (single selection).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Always keeps at most one button checked, where the library defaults to multiple selection unless
 * app:singleSelection is set; it offers no checked-button listeners, check() or clearChecked().
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    private int checkedId = View.NO_ID;

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof MaterialButton) {
            MaterialButton button = (MaterialButton) child;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setCheckable(true);
            button.groupListener = this::onButtonChecked;
            if (button.isChecked()) {
                onButtonChecked(button, true);
            }
        }
    }

    private void onButtonChecked(MaterialButton button, boolean isChecked) {
        if (isChecked) {
            int previous = checkedId;
            checkedId = button.getId();
            if (previous != View.NO_ID && previous != checkedId) {
                View other = findViewById(previous);
                if (other instanceof MaterialButton) {
                    ((MaterialButton) other).setChecked(false);
                }
            }
        } else if (button.getId() == checkedId) {
            checkedId = View.NO_ID;
        }
    }

    /** The id of the checked button, or View.NO_ID when none is checked. */
    public int getCheckedButtonId() {
        return checkedId;
    }
}
