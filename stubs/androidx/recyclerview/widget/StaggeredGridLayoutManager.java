// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (RecyclerView library): spanCount
// lanes; each item goes to the lane that ends first, so items of different heights pack tightly.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int spanCount;
    private final int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
        // The library rejects other orientations; this stub keeps any.
        this.orientation = orientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    int orientation() {
        return orientation;
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    boolean staggered() {
        return true;
    }
}
