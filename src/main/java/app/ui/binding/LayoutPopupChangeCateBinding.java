/*
 * Forwards a single already-resolved RelativeLayout to SingleRelativeBinding and tracks pending
 * rebinds with a dirty-flag long under the instance lock.
 */
package app.ui.binding;

import android.view.View;

public final class LayoutPopupChangeCateBinding extends SingleRelativeBinding{
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps one view id to slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362225, 1);
    }
    /**
     * Starts at 0, because the constructor calls neither an initializer nor invalidateAll.
     */
    public long mDirtyFlags;
    public LayoutPopupChangeCateBinding(Object _bindingComponent, View _root, android.widget.RelativeLayout contentLayout) {
        super(_bindingComponent, _root, contentLayout);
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
        // Runs after the synchronized block ends.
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
