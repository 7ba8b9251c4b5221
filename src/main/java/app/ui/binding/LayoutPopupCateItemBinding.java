/*
 * Forwards two already-resolved RelativeLayout panels to TwoPanelBinding and tracks pending
 * rebinds with a dirty-flag long guarded by the instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class LayoutPopupCateItemBinding extends TwoPanelBinding{

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids map to slots 1 to 5, while the constructor receives only two panels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362225, 1);
        sViewsWithIds.put(2131362429, 2);
        sViewsWithIds.put(2131362199, 3);
        sViewsWithIds.put(2131362424, 4);
        sViewsWithIds.put(2131362197, 5);
    }
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;
    public LayoutPopupCateItemBinding(Object _bindingComponent, View _root, RelativeLayout leftPanel, RelativeLayout rightPanel) {
        super(_bindingComponent, _root, leftPanel, rightPanel);
    }
    @Override
    public final void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
            }
        // Queued outside the lock so the monitor is not held during scheduling.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
