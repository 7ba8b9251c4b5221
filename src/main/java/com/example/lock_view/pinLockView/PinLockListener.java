package com.example.lock_view.pinLockView;

/**
 * Hears of the PIN entered on a {@link PinLockView}. The check of a full PIN against the stored one is
 * made by the digit handler (DispatchClickListener); this listener is told of the other changes.
 */
public interface PinLockListener {
    /** The confirm key was pressed with {@code pin} entered. */
    default void onComplete(String pin) {
    }

    /** The last digit was deleted. */
    default void onEmpty() {
    }

    /** A digit was added or deleted; {@code intermediatePin} is the entry so far. */
    default void onPinChange(int pinLength, String intermediatePin) {
    }
}
