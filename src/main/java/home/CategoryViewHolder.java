package home;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import recycler.SelectableItem;

/**
 * Row of the note theme picker (NoteListAdapter kind 1): the card, its colour strip and the theme
 * image; the adapter fills the fields from the row layout.
 */
public final class CategoryViewHolder extends SelectableItem {
    /**
     * These stay null until the adapter assigns them after inflating the row; the constructor sets
     * none.
     */
    public CardView card;
    public View background;
    public ImageView image;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
