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

    /**
     * Runs enabled, unlike the screen stack constructor, which starts disabled.
     */
    public ActionRunner(Object target, int kind) {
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
     * Disabled at first and uses the screen stack branch of run.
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
                // A cast failure here means target does not match kind.
                MediaPickerFragment fragment = (MediaPickerFragment) this.target;
                fragment.handleBackPress();
                break;
            case 0:
                BaseActivity mainActivity = (BaseActivity) this.target;
                Fragment keyboardModule = mainActivity.getKeyboardHelper().getCurrentScreen();
                // The current screen gets the first chance to consume back.
                boolean shouldConsume = keyboardModule instanceof BackPressConsumer && ((BackPressConsumer) keyboardModule).consumeBackPress();
                if (!shouldConsume) {
                    // Pops a screen when any are stacked; otherwise the activity may finish.
                    if (((FragmentManager) mainActivity.getKeyboardHelper().stack).getBackStackEntryCount() != 0) {
                        mainActivity.getKeyboardHelper().navigateBack(false);
                    } else if (!mainActivity.canFinish()) {
                        mainActivity.finish();
                    }
                }
                break;
            default:
                FragmentManager keyboardHelper = (FragmentManager) this.target;
                // Pending work is run first so the back callback state and stack are current.
                keyboardHelper.executePendingTransactions();
                // With entries on the stack it pops itself; otherwise this callback steps aside
                // for the next one.
                if (keyboardHelper.getBackStackEntryCount() > 0) {
                    keyboardHelper.popBackStackImmediate();
                } else {
                    setEnabled(false);
                }
                break;
        }
    }
}
