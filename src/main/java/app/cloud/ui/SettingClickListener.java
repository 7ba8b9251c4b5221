/*
 * Click handler for the cloud settings screen selected by an action code. Code 0 navigates back,
 * code 1 opens the server's account login page in an external activity, and any other code signs
 * out and resets navigation to SignInFragment.
 */
package app.cloud.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import app.flow.ScreenTransition;
import app.database.DatabaseProvider;
import androidx.fragment.app.FragmentActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final CloudSettingFragment fragment;

    public SettingClickListener(CloudSettingFragment cloudSettingFragment, int action) {
        this.action = action;
        this.fragment = cloudSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (action) {
            case 0:
                fragment.navigateBack();
                return;
            case 1:
                CloudSettingFragment settingFragment = fragment;
                // The intent is built and started only while the fragment has an activity and some
                // installed activity can handle it; otherwise the click does nothing.
                if (settingFragment.getActivity() != null) {
                    // The path is concatenated with no separator added, so any slash between the
                    // server address and the path must come from getServerUrl.
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(DatabaseProvider.getServerUrl() + "account/login"));
                    if (launchBrowser.resolveActivity(settingFragment.getActivity().getPackageManager()) != null) {
                        FragmentActivity host = settingFragment.getActivity();
                        // getActivity is read again here; if the fragment has detached since the
                        // checks above, this throws instead of starting the intent.
                        if (host == null) {
                            throw new IllegalStateException("Fragment " + settingFragment + " not attached to Activity");
                        }
                        host.startActivity(launchBrowser, null);
                    }
                }
                return;
            default:
                CloudSettingFragment owner = fragment;
                // sign out before returning to the login screen
                app.auth.SessionStore.set(null);
                app.flow.ScreenNavigator navigator = owner.getNavigator();
                final SignInFragment loginFragment = new SignInFragment();
                // The whole stack is popped, then the login screen takes the current one's place
                // with the fragment close transition.
                navigator.popAll();
                navigator.replace(loginFragment, new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE));
                return;
        }
    }
}
