package com.example.lock_view.pinLockView;

/**
 * Hears of the PIN entered on a {@link PinLockView}: the digit handler (DispatchClickListener) calls
 * {@link #onComplete} when a digit fills the PIN to its length, so the listener makes the check.
 */
public interface PinLockListener {
    /** A digit filled the PIN to its length, or the confirm key was pressed, with {@code pin} entered. */
    default void onComplete(String pin) {
    }

    /** The last digit was deleted. */
    default void onEmpty() {
    }

    /** A digit was added or deleted; {@code intermediatePin} is the entry so far. */
    default void onPinChange(int pinLength, String intermediatePin) {
    }
}
