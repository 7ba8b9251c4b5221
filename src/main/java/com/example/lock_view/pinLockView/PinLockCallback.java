package com.example.lock_view.pinLockView;

/**
 * The delete key's handler of a {@link PinLockView}: a click removes the last digit. (A long press clears
 * the whole entry: app.ui2.ClickKindListener.)
 */
public final class PinLockCallback {
    public final PinLockView view;

    public PinLockCallback(PinLockView view) {
        this.view = view;
    }

    public void onDeleteClicked() {
        // An empty entry is left as it is, and the listener hears nothing.
        if (!view.pin.isEmpty()) {
            view.pin = view.pin.substring(0, view.pin.length() - 1);
            view.onPinChanged();
        }
    }
}
