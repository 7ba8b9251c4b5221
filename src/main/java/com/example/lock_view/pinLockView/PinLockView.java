package com.example.lock_view.pinLockView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A PIN pad: a grid of digit keys with a delete key (and a confirm key when shown). The entered digits are
 * in {@link #pin}, up to {@link #pinLength}; the attached {@link #indicatorDots} show how many there are.
 * Digit keys are handled by DispatchClickListener, the delete key by {@link PinLockCallback} and, for a
 * long press that clears the entry, by ClickKindListener.
 */
public class PinLockView extends RecyclerView {
    /**
     * The digits entered so far; the keypad handlers change it directly.
     */
    public String pin = "";
    public int pinLength = 4;
    public IndicatorDots indicatorDots;
    public PinLockListener pinLockListener;
    boolean showDeleteButton = true;
    boolean showConfirmButton = true;
    boolean swapDeleteConfirm;
    private final PinKeypadAdapter keypad;

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three columns, so the twelve keys form four rows.
        setLayoutManager(new GridLayoutManager(context, 3));
        keypad = new PinKeypadAdapter(this);
        setAdapter(keypad);
    }

    public void setPinLockListener(PinLockListener listener) {
        pinLockListener = listener;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        // Dots attached after this call keep their own length until it is set again.
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
            indicatorDots.refresh();
        }
    }

    public void setShowDeleteButton(boolean show) {
        showDeleteButton = show;
        // Rebinds every key, since visibility and the confirm text are set only when binding.
        keypad.notifyDataSetChanged();
    }

    public void setShowConfirmButton(boolean show) {
        showConfirmButton = show;
        keypad.notifyDataSetChanged();
    }

    /** Puts the delete key at the bottom left and the confirm key at the bottom right, or back. */
    public void setSwapDeleteConfirm(boolean swap) {
        swapDeleteConfirm = swap;
        keypad.notifyDataSetChanged();
    }

    /** Forgets the entered digits (the dots and keys follow at the next refresh). */
    public void clearPin() {
        pin = "";
    }

    /** Shows the entered length on the dots and the delete key. */
    public void refreshPinIndicator() {
        if (indicatorDots != null) {
            indicatorDots.updateDots(pin.length());
        }
        // The delete key's position: 9 when swapped, otherwise 11.
        keypad.notifyItemChanged(swapDeleteConfirm ? 9 : 11);
    }

    /** After a digit was added or removed: refreshes the indicator and tells the listener. */
    public void onPinChanged() {
        refreshPinIndicator();
        if (pinLockListener != null) {
            // Emptying the entry reports onEmpty instead of onPinChange, so onPinChange always
            // gets a non-empty PIN.
            if (pin.isEmpty()) {
                pinLockListener.onEmpty();
            } else {
                pinLockListener.onPinChange(pin.length(), pin);
            }
        }
    }

    /**
     * Reports the PIN at whatever length it has, empty included.
     */
    void confirm() {
        if (pinLockListener != null) {
            pinLockListener.onComplete(pin);
        }
    }
}
