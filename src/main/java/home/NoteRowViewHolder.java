package home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import recycler.SelectableItem;

/**
 * Cloud note row (NoteListAdapter kind 3): title, date and the "more" button.
 */
public final class NoteRowViewHolder extends SelectableItem {
    /**
     * These are not set here and stay null until assigned, so bind only after they are set.
     */
    public TextView titleText;
    public TextView dateText;
    public ImageButton moreButton;

    public NoteRowViewHolder(View itemView) {
        super(itemView);
    }
}
