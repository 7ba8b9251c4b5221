package com.example.lock_view.pinLockView;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A digit key of the PIN pad. */
public final class NumberViewHolder extends RecyclerView.ViewHolder {
    public final TextView numberButton;

    public NumberViewHolder(TextView numberButton) {
        super(numberButton);
        this.numberButton = numberButton;
    }

    /** The key's index in {@link PinKeypadAdapter#keyValues}: keys 1-9 are the first rows, 0 the bottom middle. */
    public int getKeyPosition() {
        int position = getAdapterPosition();
        // Adapter position 10 (the bottom middle) maps to index 9, where keyValues holds 0.
        // Positions 0-8 map to themselves, giving digits 1-9.
        return position == PinKeypadAdapter.ZERO_POSITION ? 9 : position;
    }
}
