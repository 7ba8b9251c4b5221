/*
 * Holds the title, subtitle and overflow button of one list row. The constructor assigns none of
 * them, so whoever inflates the row must set them.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public ImageButton moreButton;

    public ButtonViewHolder(View view) {
        super(view);
    }
}
