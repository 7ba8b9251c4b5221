/*
 * Holds the label, clear button and edit button of one category row, all assigned by
 * CategoryDataHolder when it creates the row.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CategoryItem extends RecyclerView.ViewHolder {
    public TextView label;
    public ImageView clearButton;
    public ImageView editButton;

    public CategoryItem(View view) {
        super(view);
    }
}
