package tasks;

import app.popup.AnimatedBottomSheet;

/** Runs when a popup's exit animation has ended: takes the popup off the screen. */
public final class DismissTask implements Runnable {
    public final AnimatedBottomSheet popup;

    public DismissTask(AnimatedBottomSheet popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        // No animation here, since the exit animation has already played.
        popup.dismissWithoutAnimation();
    }
}
