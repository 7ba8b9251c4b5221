/*
 * Gathers a dialog layout's views into a five-slot array, passes two TextViews and an EditText to
 * TextEntryBinding, tags the root and requests a first rebind. The dirty-flag long, kept under the
 * instance lock, decides whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LayoutDialogAddCateBinding extends TextEntryBinding{
    /**
     * Four ids fill slots 1 to 4; slot 0 is the root RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362225, 1);
        sViewsWithIds.put(2131362120, 2);
        sViewsWithIds.put(2131361933, 3);
        sViewsWithIds.put(2131361950, 4);
    }
    public long mDirtyFlags = -1L;
    public LayoutDialogAddCateBinding(View _root) {
        // 5 is one more than the highest mapped slot, 4.
        this(null, _root, mapBindings(_root, 5, null, sViewsWithIds));
    }
    private LayoutDialogAddCateBinding(Object _bindingComponent, View _root, Object[] bindings) {
        // Slot 3 becomes titleText, slot 4 subtitleText and slot 2 inputText; a type mismatch in
        // the layout throws ClassCastException here.
        super(_bindingComponent, _root, (TextView) bindings[3], (TextView) bindings[4], (EditText) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Sets the flags to 1 and queues the first rebind.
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
                mDirtyFlags = 1;
            }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, whether -1 or 1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
