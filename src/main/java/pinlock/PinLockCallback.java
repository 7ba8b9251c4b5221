package pinlock;

import com.example.lock_view.pinLockView.PinLockView;

/**
 * The PIN keypad's delete-key listener, which belongs to one PinLockView; a long press on the
 * delete key (app.ui2.ClickKindListener) clears that view's PIN.
 */
public final class PinLockCallback {
    public final PinLockView view;

    public PinLockCallback(PinLockView view) {
        this.view = view;
    }
}
