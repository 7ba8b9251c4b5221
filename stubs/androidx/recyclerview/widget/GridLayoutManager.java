// Stand-in for androidx.recyclerview.widget.GridLayoutManager (RecyclerView library): items in rows of
// spanCount equal cells (columns of a horizontal grid), each item one cell.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
        requestLayout();
    }

    /**
     * There is no SpanSizeLookup, so every item takes exactly one cell.
     */
    @Override
    int spanCount() {
        return spanCount;
    }
}
