/*
 * Forwards an already-resolved icon ImageView and label TextView to ImageTextBinding and tracks
 * pending rebinds with a dirty-flag long under the instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LayoutFragmentWidgetGuideTabBinding extends ImageTextBinding{
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids to slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362213, 1);
        sViewsWithIds.put(2131362747, 2);
    }
    /**
     * Starts at 0, since the constructor neither initializes it nor calls invalidateAll.
     */
    public long mDirtyFlags;
    public LayoutFragmentWidgetGuideTabBinding(Object _bindingComponent, View _root, ImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, iconView, labelText);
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
        // Invoked after the monitor is released.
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
