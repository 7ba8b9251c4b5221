/*
 * Click handler for the category screen: kind 0 goes back, and every other kind opens a centred
 * LayoutSheet of type 0 whose payload is a PaidEventListener built around the activity.
 */
package app.listener2;

import android.view.View;

import ads.PaidEventListener;
import app.dialog.LayoutSheet;
import com.velvania.appnote.presentation.activity.CategoryActivity;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryActivity activity;
    public final int kind;

    public CategoryClickListener(CategoryActivity categoryActivity, int kind) {
        this.kind = kind;
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity categoryActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = CategoryActivity.INITIAL_VALUE;
                categoryActivity.onBackPressed();
                return;
            }
            default: {
                int defaultValue = CategoryActivity.INITIAL_VALUE;
                categoryActivity.getClass();
                LayoutSheet layoutSheet = new LayoutSheet(categoryActivity, 0);
                // Gravity 17 is Gravity.CENTER; it is set before show so the sheet appears
                // centred.
                layoutSheet.params.gravity = 17;
                layoutSheet.show();
                // The payload is attached only after the sheet is already showing.
                layoutSheet.payload = new PaidEventListener(categoryActivity, 17);
                return;
            }
        }
    }
}
