package home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.SelectableItem;

/**
 * Home note card (NoteListAdapter kind 2); the adapter fills the fields from the card layout.
 */
public final class NoteCardViewHolder extends SelectableItem {
    public ImageView backgroundImage;
    public ImageView pinIcon;
    public TextView titleText;
    public TextView contentText;
    public TextView dateText;
    public View colorView;
    public View accentView;

    /**
     * This only passes itemView up; the adapter must set every field before it binds the card.
     */
    public NoteCardViewHolder(View itemView) {
        super(itemView);
    }
}
