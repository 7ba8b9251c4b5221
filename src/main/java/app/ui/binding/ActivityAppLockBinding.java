/*
 * Holds the views of a layout that has pattern and PIN entry widgets. The static table maps view
 * ids to slots. The public constructor has the library gather the view tree into a 17-slot array,
 * and the private one passes the typed slots to PatternLockBinding, tags the root and requests a
 * first rebind. One long of dirty flags, read and written under the instance lock, records whether
 * a rebind is still pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.lock_view.patternLockView.PatternLockView;
import com.example.lock_view.pinLockView.IndicatorDots;
import com.example.lock_view.pinLockView.PinLockView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAppLockBinding extends PatternLockBinding{
    /**
     * Each entry maps a view id to its slot in the bindings array; slot 0 belongs to the root, so
     * the sixteen entries fill slots 1 to 16.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361885, 1);
        sViewsWithIds.put(2131362194, 2);
        sViewsWithIds.put(2131361959, 3);
        sViewsWithIds.put(2131362775, 4);
        sViewsWithIds.put(2131362606, 5);
        sViewsWithIds.put(2131362016, 6);
        sViewsWithIds.put(2131362123, 7);
        sViewsWithIds.put(2131362677, 8);
        sViewsWithIds.put(2131362207, 9);
        sViewsWithIds.put(2131362018, 10);
        sViewsWithIds.put(2131362419, 11);
        sViewsWithIds.put(2131362420, 12);
        sViewsWithIds.put(2131362017, 13);
        sViewsWithIds.put(2131362769, 14);
        sViewsWithIds.put(2131362410, 15);
        sViewsWithIds.put(2131362015, 16);
    }
    public long mDirtyFlags = -1L;
    public ActivityAppLockBinding(View _root) {
        // The count 17 is one more than the highest slot, 16, so the root at slot 0 and every
        // mapped view fit in the array.
        this(null, _root, mapBindings(_root, 17, null, sViewsWithIds));
    }
    private ActivityAppLockBinding(Object _bindingComponent, View _root, Object[] bindings) {
        // Each cast must match the view's real type in the layout, or it throws
        // ClassCastException; for example the view mapped to slot 3 becomes cardView and slot 16
        // becomes keypadLayout.
        super(_bindingComponent, _root, (MaterialCardView) bindings[3], (LinearLayout) bindings[16], (RelativeLayout) bindings[6], (LinearLayout) bindings[13], (LinearLayout) bindings[10], (EditText) bindings[7], (ImageView) bindings[2], (PatternLockView) bindings[15], (IndicatorDots) bindings[11], (PinLockView) bindings[12], (TextView) bindings[5], (MaterialCardView) bindings[8], (TextView) bindings[14]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(_root);
        // Replaces the initial -1 with 1 and queues a rebind, so executeBindings runs once even
        // though nothing is bound.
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
                // A long write is not atomic across threads on its own, so the same monitor guards
                // this write and the read in hasPendingBindings.
                mDirtyFlags = 1;
            }
        // Runs after the monitor is released, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 set by the field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
