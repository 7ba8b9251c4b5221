/*
 * Item decoration that spaces grid cells evenly. Each cell's left and right insets come from its
 * column, so every column loses the same width while neighbouring cells still sum to the spacing.
 * With includeEdge the outer borders also get the spacing; without it only the gaps between cells
 * do. Cells with no adapter position get no insets.
 */
package app.picker;


import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final boolean includeEdge;
    public final int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getClass();
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A child with no holder, or one not bound to an adapter position, gives -1 and falls
        // through to zero insets.
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;

        if (position >= 0) {
            int column = position % this.spanCount;
            if (this.includeEdge) {
                // spanCount 3, spacing 30: columns get left/right 30/10, 20/20, 10/30; each cell
                // gives up 40 and each inner gap is 10+20=30.
                rect.left = this.spacing - (this.spacing * column) / this.spanCount;
                rect.right = ((column + 1) * this.spacing) / this.spanCount;

                // Only the first row gets a top inset, since each row's bottom inset supplies the
                // gap below it.
                if (position < this.spanCount) {
                    rect.top = this.spacing;
                }
                rect.bottom = this.spacing;
            } else {
                // spanCount 3, spacing 30: columns get 0/20, 10/10, 20/0; each cell gives up 20
                // and each inner gap is 20+10=30.
                rect.left = (column * this.spacing) / this.spanCount;
                rect.right = this.spacing - ((column + 1) * this.spacing) / this.spanCount;

                // Every row except the first gets a top gap, leaving the top edge flush.
                if (position >= this.spanCount) {
                    rect.top = this.spacing;
                }
            }
        } else {
            rect.left = 0;
            rect.right = 0;
            rect.top = 0;
            rect.bottom = 0;
        }
    }
}
