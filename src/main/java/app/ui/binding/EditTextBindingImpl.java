/*
 * Concrete edit-text binding that receives its views ready-made from the caller instead of
 * locating them in a tree. It tracks one dirty flag for the rebind cycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextBindingImpl extends EditTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362225,1);
        sViewsWithIds.put(2131362107,2);
        sViewsWithIds.put(2131361933,3);
        sViewsWithIds.put(2131361950,4);
    }

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public EditTextBindingImpl(Object _bindingComponent, View _root, TextView labelText,
        TextView hintText, AppCompatEditText inputField) {
        super(_bindingComponent, _root, labelText, hintText, inputField);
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
        // requestRebind schedules executeBindings, which sets the flag back to 0.
        requestRebind();
    }

}
