/*
 * Concrete binding for the icon rows layout. mapBindings fills ten slots, and the private
 * constructor casts nine of them into the base fields and keeps the root frame in its own field.
 * It then registers itself on the root and schedules a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconRowsBindingImpl extends IconRowsBinding {
    /**
     * Slots 1 to 9 are all located by view id, and only slot 0, the root, is absent from the map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362430,1);
        sViewsWithIds.put(2131362427,2);
        sViewsWithIds.put(2131362205,3);
        sViewsWithIds.put(2131362425,4);
        sViewsWithIds.put(2131362200,5);
        sViewsWithIds.put(2131362432,6);
        sViewsWithIds.put(2131362435,7);
        sViewsWithIds.put(2131362428,8);
        sViewsWithIds.put(2131362423,9);
    }

    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the mapped array is kept as a field here rather than as a local.
     */
    public final FrameLayout mboundView0;

    public IconRowsBindingImpl(View root) {
        this(root, mapBindings(root, 10, null, sViewsWithIds));
    }

    private IconRowsBindingImpl(View root, Object[] bindings) {
        // Slots map out of order. For example, icon1 comes from slot 5 and icon2 from slot 3,
        // while rowa1 comes from 9 and rowa5 from 1.
        super(null, root, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once it has been read.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        requestRebind();
    }

}
