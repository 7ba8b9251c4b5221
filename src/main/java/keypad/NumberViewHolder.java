package keypad;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One digit key of the PIN keypad.
 */
public final class NumberViewHolder extends RecyclerView.ViewHolder {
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
