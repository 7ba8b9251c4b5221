/*
 * Handles taps on the type-1 LayoutSheet. Kind 0 dismisses. Any other kind logs open_lock_activity
 * and starts LockActivity for a result from the CategoryActivity reached through the payload, then
 * dismisses.
 */
package app.dialog;

import ads.PaidEventListener;
import holders.CategoryHolder;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.CategoryActivity;
import com.velvania.appnote.presentation.activity.LockActivity;

import android.content.Intent;
import android.view.View;

public final class OpenLockListener implements View.OnClickListener {
    public final int kind;
    public final LayoutSheet owner;

    public OpenLockListener(LayoutSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LayoutSheet sheet = this.owner;
        switch (this.kind) {
            case 0:
                sheet.dismiss();
                return;
            default:
                // Payload must be a PaidEventListener whose target is a CategoryHolder; a null
                // payload skips both logging and launch.
                PaidEventListener listener = (PaidEventListener) sheet.payload;
                if (listener != null) {
                    CategoryActivity activity = (CategoryActivity) ((CategoryHolder) listener.target).activity;
                    App.logEvent("open_lock_activity");
                    // Request code 108 is the value the activity's result handling must match to
                    // recognise this launch.
                    activity.startActivityForResult(new Intent(activity, LockActivity.class), 108);
                }
                sheet.dismiss();
        }
    }
}
