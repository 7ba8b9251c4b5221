/*
 * Back-press callback that switches on kind to choose one of three actions, with target holding
 * the object that action works on. The (target, kind) constructor starts the callback enabled with
 * the kind the caller gives. The FragmentManager constructor starts it disabled with kind 2, which
 * falls to the default branch.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.picker.MediaPickerFragment;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionRunner extends OnBackPressedCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;
    public int kind;
    public Object target;

    public ActionRunner(Object target, int kind) {
        // Chains to the boolean constructor first, so the callback is already enabled and
        // listeners exists before kind and target are set.
        this(true);
        this.kind = kind;
        this.target = target;
    }

    public ActionRunner(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Starts disabled, so the dispatcher delivers no back presses to it until setEnabled(true) is
     * called.
     */
    public ActionRunner(FragmentManager host) {
        this(false);
        this.kind = 2;
        this.target = host;
    }

    // kind picks the back action: 0 = activity, 1 = media picker, otherwise the screen stack
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 1:
                // The cast assumes target is a MediaPickerFragment; any other object throws
                // ClassCastException here.
                MediaPickerFragment fragment = (MediaPickerFragment) this.target;
                fragment.handleBackPress();
                break;
            case 0:
                BaseActivity mainActivity = (BaseActivity) this.target;
                Fragment currentScreen = mainActivity.getNavigator().getCurrentScreen();
                // A screen implementing BackPressConsumer whose consumeBackPress returns true ends
                // handling here; every other screen falls through to the stack check.
                boolean shouldConsume = currentScreen instanceof BackPressConsumer && ((BackPressConsumer) currentScreen).consumeBackPress();
                if (!shouldConsume) {
                    // The activity finishes only when the navigator's stack is empty and
                    // canFinish() returns false, which is BaseActivity's default; a subclass
                    // returning true makes this back press do nothing.
                    if (mainActivity.getNavigator().stack.getBackStackEntryCount() != 0) {
                        mainActivity.getNavigator().navigateBack(false);
                    } else if (!mainActivity.canFinish()) {
                        mainActivity.finish();
                    }
                }
                break;
            default:
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // Queued transactions are committed first so the entry count below includes them.
                fragmentManager.executePendingTransactions();
                // With entries on the stack it pops itself; otherwise this callback steps aside
                // for the next one.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                } else {
                    setEnabled(false);
                }
                break;
        }
    }
}
