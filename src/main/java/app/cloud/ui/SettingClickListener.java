package app.cloud.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import actions.NavigatorAction;
import fragments.ScreenHost;
import fragments.ScreenStack;
import fragments.StackTransaction;
import navigation.Navigator;

/**
 * Action 0 goes back, 1 opens the account login page in a browser, any other value signs out and
 * replaces the stack with the login screen.
 */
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
                // Nothing happens without an activity, or when no app can handle the browser
                // intent; resolving first avoids ActivityNotFoundException.
                if (settingFragment.getActivity() != null) {
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cloud.example/account/login"));
                    if (launchBrowser.resolveActivity(settingFragment.getActivity().getPackageManager()) != null) {
                        ScreenHost host = settingFragment.host;
                        // Mirrors the framework check that the fragment is attached before
                        // starting an activity through its host.
                        if (host == null) {
                            throw new IllegalStateException("Fragment " + settingFragment + " not attached to Activity");
                        }
                        host.context.startActivity(launchBrowser, null);
                    }
                }
                return;
            default:
                CloudSettingFragment owner = fragment;
                // sign out before returning to the login screen
                com.bumptech.glide.c_2.a(null);
                Navigator navigator = owner.getNavigator();
                final CloudLoginFragment loginFragment = new CloudLoginFragment();
                // ensureReady is called before each navigator step; the action pops with false and
                // 1 before the login screen is added.
                navigator.ensureReady();
                navigator.execute(new NavigatorAction(navigator, false, 1));
                navigator.ensureReady();
                ScreenStack stack = (ScreenStack) navigator.screenStack;
                StackTransaction transaction = new StackTransaction(stack);
                // 8194 is the standard fragment close transition.
                transaction.transition = 8194;
                String name = CloudLoginFragment.class.getName();
                int containerId = navigator.containerId;
                // A zero container id has no view to add the fragment into, so it is rejected
                // before the operation is queued.
                if (containerId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                transaction.addOperation(containerId, loginFragment, name, 2);
                transaction.commitInternal(true);
                return;
        }
    }
}
