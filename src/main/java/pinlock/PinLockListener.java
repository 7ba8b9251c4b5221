package pinlock;

/**
 * Listener of the PIN lock view (com.example.lock_view.pinLockView.PinLockView): told when the PIN
 * reaches its full length, when it becomes empty, and on every change.
 */
public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
