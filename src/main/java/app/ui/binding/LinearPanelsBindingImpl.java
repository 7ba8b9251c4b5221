/*
 * Concrete panel binding that takes its four panels from the caller and keeps one dirty flag for a
 * rebind cycle that has no expressions to apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearPanelsBindingImpl extends LinearPanelsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362433,1);
        sViewsWithIds.put(2131362205,2);
        sViewsWithIds.put(2131362434,3);
        sViewsWithIds.put(2131362431,4);
        sViewsWithIds.put(2131362432,5);
    }

    /**
     * Defaults to 0, and the constructor does not call invalidateAll, so nothing is pending until
     * a caller does.
     */
    public long mDirtyFlags;

    public LinearPanelsBindingImpl(Object _bindingComponent, View _root, LinearLayout bottomPanel,
        LinearLayout centerPanel, LinearLayout leftPanel, LinearLayout rightPanel) {
        super(_bindingComponent, _root, bottomPanel, centerPanel, leftPanel, rightPanel);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the binding dirty before requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
