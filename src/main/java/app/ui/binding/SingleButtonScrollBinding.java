/*
 * Gives the one-button layout a concrete binding whose root is a ScrollView. It maps a two-slot
 * array from the root through idToIndex, passes slot 1 as the button, clears the root's tag and
 * marks itself dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;

public final class SingleButtonScrollBinding extends SingleButtonBinding {
    public static final SparseIntArray idToIndex =
        new SparseIntArray();

    /**
     * Set to -1 at creation and narrowed to 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array.
    static {
        // The same id fills the button slot in the other ScrollView bindings here.
        idToIndex.put(2131361929, 1);
    }

    public SingleButtonScrollBinding(View _root) {
        // Two slots: the root ScrollView at 0 and the button at 1.
        this(_root, ViewDataBinding.mapBindings(_root, 2, null, idToIndex));
    }

    private SingleButtonScrollBinding(View _root, Object[] bindings) {
        super(null, _root, (MaterialButton) bindings[1]);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        N(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resetting the flag completes the bind, since no values are bound.
                mDirtyFlags = 0;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        M();
    }
}
