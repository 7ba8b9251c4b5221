/*
 * Holder for a row with icons at both ends, three text lines, and dividers above and below. The
 * constructor assigns none of them, so they stay null until set.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView leadingIcon;
    public TextView title;
    public TextView subtitle;
    public TextView detail;
    public ImageView trailingIcon;
    public View topDivider;
    public View bottomDivider;

    public ItemViewHolder(View view) {
        super(view);
    }
}
