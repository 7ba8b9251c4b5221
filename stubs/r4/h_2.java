// Stand-in for Material Components' Snackbar (BaseTransientBottomBar), under the obfuscated names
// that the Snackbar code inlined in app.listener2.ResultDispatcher (kind 6, sign-up done) uses:
// B the theme attributes it reads, i_3 the bar view (its first child is the content layout), k the
// duration, A the accessibility service, t the callback the SnackbarManager (f1.g_2) drives.
package r4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class h_2 {
    /** snackbarButtonStyle and snackbarTextViewStyle in Material; the platform's two here. */
    public static final int[] B = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final ViewGroup parent;
    public final FrameLayout i_3;
    public int k;
    public final AccessibilityManager A;
    public final d_2 t;

    public h_2(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.i_3 = new FrameLayout(context);
        this.i_3.addView(content);
        this.A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.t = new d_2(this);
    }

    /** Puts the bar at the bottom of its parent. */
    public void showView() {
        if (i_3.getParent() == null) {
            parent.addView(i_3);
        }
    }

    /** Takes the bar off its parent. */
    public void hideView() {
        parent.removeView(i_3);
    }
}
