/*
 * Wraps a layout with a RecyclerView and a TabLayout. Unlike the array-mapped bindings, its public
 * constructor takes views that are already resolved and only forwards them to TabListBinding. A
 * dirty-flag long, guarded by the instance lock, tracks pending rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutBottomSheetThemeBinding extends TabListBinding{
    /**
     * Maps two view ids to slots 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362684, 1);
        sViewsWithIds.put(2131362476, 2);
    }
    /**
     * Has no initializer and the constructor does not call invalidateAll, so it starts at 0 and
     * hasPendingBindings reports false until invalidateAll runs.
     */
    public long mDirtyFlags;
    public LayoutBottomSheetThemeBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, androidx.recyclerview.widget.RecyclerView itemList, com.google.android.material.tabs.TabLayout tabs) {
        super(_bindingComponent, _root, rootLayout, itemList, tabs);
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
        // Called outside the synchronized block, so the monitor is free while the rebind is
        // scheduled.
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
