package app.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.DelegatingHandler;

/**
 * The screen navigator of a fragment-hosting activity (app.ui.BaseActivity.getNavigator()): its
 * screens are fragments shown one at a time in the container, pushed on and popped off the stack of
 * the activity's FragmentManager.
 */
public final class ScreenNavigator {
    public final FragmentManager stack;
    public final int containerId;
    public final int options;
    public final DelegatingHandler keyboardHelper;

    public ScreenNavigator(FragmentManager stack, int containerId, int options, DelegatingHandler keyboardHelper) {
        this.stack = stack;
        this.containerId = containerId;
        this.options = options;
        this.keyboardHelper = keyboardHelper;
    }

    /** The screen that shows now, or null before the first one. */
    public Fragment getCurrentScreen() {
        return stack.findFragmentById(containerId);
    }

    /** Shows the screen above the current one, which comes back on navigateBack. */
    public void push(Fragment screen) {
        push(screen, new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN));
    }

    public void push(Fragment screen, ScreenTransition transition) {
        // Back-stack entries are named after the screen's class. commitAllowingStateLoss does not
        // throw after the state is saved, but the step is lost if the activity is then recreated.
        stack.beginTransaction()
                .setTransition(transition.transition)
                .replace(containerId, screen)
                .addToBackStack(screen.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Shows the screen in the current one's place, which is not kept. */
    public void replace(Fragment screen) {
        replace(screen, new ScreenTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE));
    }

    public void replace(Fragment screen, ScreenTransition transition) {
        // Not added to the back stack, so navigateBack never returns to the replaced screen.
        stack.beginTransaction()
                .setTransition(transition.transition)
                .replace(containerId, screen)
                .commitAllowingStateLoss();
    }

    /** Goes back to the screen below; immediate runs the pop before it returns. */
    public void navigateBack(boolean immediate) {
        if (immediate) {
            // Runs the pop before returning; it must be called on the main thread and not from
            // within another transaction.
            stack.popBackStackImmediate();
        } else {
            // Only queues the pop, which runs on a later turn of the main loop.
            stack.popBackStack();
        }
    }

    /** Pops every screen off the stack; each pop runs before the next. */
    public void popAll() {
        // Each immediate pop lowers the count; an empty stack ends the loop at once. Screens shown
        // with replace() are not on the stack, so none are popped.
        while (stack.getBackStackEntryCount() > 0) {
            stack.popBackStackImmediate();
        }
    }
}
