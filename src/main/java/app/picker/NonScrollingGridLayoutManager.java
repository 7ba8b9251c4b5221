package app.picker;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager that overrides N0 to always return false.
 */
public final class NonScrollingGridLayoutManager extends GridLayoutManager {

    public NonScrollingGridLayoutManager(int spanCount) {
        super(spanCount);
    }

    @Override
    public final boolean N0() {
        return false;
    }
}
