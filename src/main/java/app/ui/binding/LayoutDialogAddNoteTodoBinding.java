/*
 * Maps a dialog layout into a six-slot array but keeps only its root, because PlainBinding
 * receives no views and no child view is stored as a field. The constructor tags the root and
 * requests a first rebind, and the dirty-flag long under the instance lock tracks whether one is
 * still pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class LayoutDialogAddNoteTodoBinding extends PlainBinding{
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids fill slots 1 to 5; slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362225, 1);
        sViewsWithIds.put(2131361933, 2);
        sViewsWithIds.put(2131362121, 3);
        sViewsWithIds.put(2131361937, 4);
        sViewsWithIds.put(2131361950, 5);
    }
    public long mDirtyFlags = -1L;
    public LayoutDialogAddNoteTodoBinding(View _root) {
        this(null, _root, mapBindings(_root, 6, null, sViewsWithIds));
    }
    private LayoutDialogAddNoteTodoBinding(Object _bindingComponent, View _root, Object[] bindings) {
        // 0 is the local field count, so no observable fields are tracked.
        super(_bindingComponent, _root, 0 );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Moves the flags from -1 to 1 and queues a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
