package app.onboarding;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import q0.H_2;
import q0.l;

/**
 * Dialog base that clears the window background and stretches the dialog to full width.
 */
public class BaseDialogFragment extends l implements View.OnClickListener {

    @Override
    public final void D() {
        this.c0 = true;
    }

    @Override
    public View J(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A transparent background lets the content layout draw its own shape; returning null
        // leaves view creation to subclasses.
        this.F0.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return null;
    }

    @Override
    public final void K() {
        this.c0 = true;
    }

    @Override
    public final void O() {
        this.c0 = true;
        int width = w().getDisplayMetrics().widthPixels;
        Dialog dialog = this.F0;
        if (dialog != null) {
            // Width matches the screen and height wraps content; the measured width is not used.
            dialog.getWindow().setLayout(-1, -2);
        }
    }

    @Override
    public void S(View view) {
    }

    @Override
    public final void h0(H_2 fragmentManager, String str) {
        fragmentManager.getClass();
        q0.a_2 transaction = new q0.a_2(fragmentManager);
        // Adds the dialog in its own transaction, committed allowing state loss so showing after
        // state save does not throw.
        transaction.f(0, this, str, 1);
        transaction.d(true);
    }

    @Override
    public final void onClick(View view) {
    }
}
