/*
 * Holds the card, container and icon views of one list row. The constructor assigns none of them,
 * so they stay null until set.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public View container;
    public ImageView icon;

    public CardViewHolder(View view) {
        super(view);
    }
}
