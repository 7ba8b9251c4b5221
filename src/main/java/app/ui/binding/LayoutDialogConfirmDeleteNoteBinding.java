/*
 * Forwards two already-resolved AppCompatTextViews to TextPairBinding and tracks pending rebinds
 * with a dirty-flag long under the instance lock.
 */
package app.ui.binding;

import android.view.View;

public final class LayoutDialogConfirmDeleteNoteBinding extends TextPairBinding{
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids to slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361933, 1);
        sViewsWithIds.put(2131361950, 2);
    }
    /**
     * Starts at 0 because there is no initializer and no invalidateAll call in the constructor.
     */
    public long mDirtyFlags;
    public LayoutDialogConfirmDeleteNoteBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView firstText, androidx.appcompat.widget.AppCompatTextView secondText) {
        super(_bindingComponent, _root, firstText, secondText);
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
        // Runs after the lock is released.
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
