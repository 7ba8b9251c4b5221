/*
 * Click handler for the cloud home screen that picks its behavior from an action code fixed at
 * construction. Code 0 navigates back, code 1 shows the sync progress dialog, and any other code
 * pushes a new CloudSettingFragment with the fragment-open transition.
 */
package app.cloud.ui;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import app.flow.ScreenTransition;

import com.velvania.appnote.R;

import app.dialog.SyncProgressDialog;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final CloudHomeFragment fragment;

    public HomeClickListener(CloudHomeFragment cloudHomeFragment, int action) {
        this.action = action;
        this.fragment = cloudHomeFragment;
    }


    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (action) {
            case 0:
                fragment.navigateBack();
                return;
            case 1:
                CloudHomeFragment homeFragment = fragment;
                // A new dialog is built from the home fragment's current context on every click of
                // this button.
                SyncProgressDialog syncProgressDialog = new SyncProgressDialog(homeFragment.getContext());
                syncProgressDialog.setContentView(R.layout.layout_dialog_sync_data);
                syncProgressDialog.params.gravity = 17;
                syncProgressDialog.params.setFlag(4, false);
                syncProgressDialog.params.setFlag(1, false);
                syncProgressDialog.show();
                return;
            default:
                final CloudSettingFragment cloudSettingFragment = new CloudSettingFragment();
                fragment.getNavigator().push(cloudSettingFragment, new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN));
                return;
        }
    }
}
