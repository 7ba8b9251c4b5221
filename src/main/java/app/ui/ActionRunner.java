package app.ui;

import app.navigation.Screen;
import app.navigation.ScreenStack;
import app.picker.MediaPickerFragment;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionRunner {
    public boolean enabled;
    public app.callback.CallbackHolder callback;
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
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Disabled at first and uses the screen stack branch of run.
     */
    public ActionRunner(ScreenStack host) {
        this(false);
        this.kind = 2;
        this.target = host;
    }

    // kind picks the back action: 0 = activity, 1 = media picker, otherwise the screen stack
    public final void run() {
        switch (this.kind) {
            case 1:
                // A cast failure here means target does not match kind.
                MediaPickerFragment fragment = (MediaPickerFragment) this.target;
                fragment.handleBackPress();
                break;
            case 0:
                BaseActivity mainActivity = (BaseActivity) this.target;
                Screen keyboardModule = mainActivity.getKeyboardHelper().getCurrentScreen();
                // The current screen gets the first chance to consume back.
                boolean shouldConsume = keyboardModule instanceof BackPressConsumer && ((BackPressConsumer) keyboardModule).consumeBackPress();
                if (!shouldConsume) {
                    // Pops a screen when any are stacked; otherwise the activity may finish.
                    if (((ScreenStack) mainActivity.getKeyboardHelper().stack).getEntryCount() != 0) {
                        mainActivity.getKeyboardHelper().navigateBack(false);
                    } else if (!mainActivity.canFinish()) {
                        mainActivity.finish();
                    }
                }
                break;
            default:
                ScreenStack keyboardHelper = (ScreenStack) this.target;
                // Pending work is run first so the back callback state and stack are current.
                keyboardHelper.executePending(true);
                // With the back callback enabled the stack pops itself; otherwise the press goes
                // on to the dispatcher.
                if (keyboardHelper.backCallback.enabled) {
                    keyboardHelper.popImmediate();
                } else {
                    keyboardHelper.dispatcher.onBackPressed();
                }
                break;
        }
    }
}
