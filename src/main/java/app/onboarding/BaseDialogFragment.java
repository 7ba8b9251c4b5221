/*
 * Base dialog fragment that clears the window background, sizes the dialog to full width and
 * wrapped height once it starts, and shows itself by adding itself through a fragment transaction
 * instead of the stock show path.
 */
package app.onboarding;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // A ColorDrawable of colour 0 is fully transparent, so no default window frame shows
        // behind the content.
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = getResources().getDisplayMetrics().widthPixels;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so the dialog
            // spans the screen width and is only as tall as its content.
            dialog.getWindow().setLayout(-1, -2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // getClass() throws NullPointerException on a null manager before a transaction is begun.
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, str);
        // Allowing state loss lets show run after the host saved its state, but the dialog may
        // then not come back on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onClick(View view) {
    }
}
