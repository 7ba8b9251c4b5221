/*
 * Keeps at most one blocking spinner dialog on screen, held in a static field. showProgress first
 * dismisses any earlier dialog, then shows a new one: a transparent, untitled, non-cancelable
 * dialog around a ProgressBar. hideProgress dismisses that dialog and clears the field.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The app's one progress dialog (a spinner over the screen) for requests that block the form.
 */
public final class Preconditions {
    /**
     * Null whenever no spinner is showing, so hideProgress can be called at any time.
     */
    private static Dialog progress;

    private Preconditions() {
    }

    public static void showProgress(Context context) {
        // Without this, a second showProgress would lose its reference to the first dialog and
        // leave it on screen.
        hideProgress();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // Back presses cannot close it; only hideProgress can.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        progress = dialog;
    }

    public static void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }
}
