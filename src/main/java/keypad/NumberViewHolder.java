package keypad;

import android.widget.TextView;

import recycler.SelectableItem;

/**
 * One digit key of the PIN keypad.
 */
public final class NumberViewHolder extends SelectableItem {
    public final TextView numberButton;

    public NumberViewHolder(TextView numberButton) {
        super(numberButton);
        this.numberButton = numberButton;
    }

    /** The key's index in PinKeypadAdapter.keyValues. */
    public int getKeyPosition() {
        return getPosition();
    }
}
