/*
 * Views of one calendar-day cell: the day number, the card whose tint shows selection, and the
 * small card shown when the day has a note. CategoryDataHolder fills and binds them in mode 1.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

public final class DateViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public MaterialCardView dateCard;
    public CardView dayCard;

    public DateViewHolder(View view) {
        super(view);
    }
}
