package app.ui2;

import F0.f0;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * All three views are null until the creating code assigns them.
 */
public final class CardViewHolder extends f0 {
    public CardView card;
    public View container;
    public ImageView icon;

    public CardViewHolder(View view) {
        super(view);
    }
}
