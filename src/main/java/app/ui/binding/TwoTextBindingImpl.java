/*
 * Concrete two-text binding that takes both views from its caller and keeps one dirty flag. With
 * no expressions to apply, a rebind only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TwoTextBindingImpl extends TwoTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362225,1);
        sViewsWithIds.put(2131361933,2);
        sViewsWithIds.put(2131361950,3);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    public TwoTextBindingImpl(Object _bindingComponent, View _root, TextView firstText,
        TextView secondText) {
        super(_bindingComponent, _root, firstText, secondText);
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
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which returns the flag to 0.
        requestRebind();
    }

}
