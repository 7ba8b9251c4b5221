package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list rows (note cards, cloud rows, theme thumbnails, media cells, editor pickers)
 * over the RecyclerView holder.
 */
public abstract class SelectableItem extends RecyclerView.ViewHolder {
    public SelectableItem(View itemView) {
        // itemView must be non-null; RecyclerView.ViewHolder rejects a null view.
        super(itemView);
    }
}
