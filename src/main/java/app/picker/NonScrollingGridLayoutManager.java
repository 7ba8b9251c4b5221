/*
 * Grid layout manager with a set span count whose canScrollVertically is always false, so the
 * RecyclerView does not scroll or fling vertically.
 */
package app.picker;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager whose content never scrolls vertically.
 */
public final class NonScrollingGridLayoutManager extends GridLayoutManager {

    public NonScrollingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
