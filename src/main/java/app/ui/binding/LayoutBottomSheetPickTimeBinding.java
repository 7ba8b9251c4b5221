/*
 * Collects the views of a layout with two WheelPicker widgets into a six-slot array and passes
 * them to WheelPickerCardBaseBinding, then tags the root and requests a first rebind. A single
 * long of dirty flags, guarded by the instance lock, tells hasPendingBindings whether
 * executeBindings still has to run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.itheima.wheelpicker.WheelPicker;

public final class LayoutBottomSheetPickTimeBinding extends WheelPickerCardBaseBinding{
    /**
     * Five ids fill slots 1 to 5; slot 0 is the root LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362196, 1);
        sViewsWithIds.put(2131361978, 2);
        sViewsWithIds.put(2131362288, 3);
        sViewsWithIds.put(2131362827, 4);
        sViewsWithIds.put(2131361959, 5);
    }
    public long mDirtyFlags = -1L;
    public LayoutBottomSheetPickTimeBinding(View _root) {
        // 6 is one more than the highest mapped slot, 5.
        this(null, _root, mapBindings(_root, 6, null, sViewsWithIds));
    }
    private LayoutBottomSheetPickTimeBinding(Object _bindingComponent, View _root, Object[] bindings) {
        // Slots are passed out of order: slot 5 becomes the MaterialCardView, slot 1 the
        // ImageView, and slots 3 and 4 the two WheelPickers.
        super(_bindingComponent, _root, (MaterialCardView) bindings[5], (ImageView) bindings[1], (WheelPicker) bindings[3], (WheelPicker) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Afterwards mDirtyFlags is 1 rather than -1, and a rebind is queued.
        invalidateAll();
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
                // Written under the same monitor that hasPendingBindings reads with, so another
                // thread never sees half of the long.
                mDirtyFlags = 1;
            }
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
