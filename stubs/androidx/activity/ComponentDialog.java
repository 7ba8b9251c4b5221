// Stand-in for androidx.activity.ComponentDialog (AndroidX Activity): a Dialog whose back button goes
// through an OnBackPressedDispatcher.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

/**
 * Unlike AndroidX's ComponentDialog, this one is no LifecycleOwner.
 */
public class ComponentDialog extends Dialog {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(ComponentDialog.super::onBackPressed);

    public ComponentDialog(Context context) {
        super(context);
    }

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
