/*
 * Gives the button-and-list layout a concrete binding whose root is a FrameLayout. The public
 * constructor maps the views under a root into a three-slot array through idToIndex. The private
 * constructor casts those slots into the inherited fields and marks the binding dirty. With no
 * expressions to evaluate, executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;

public final class ButtonListFrameBinding extends ButtonListBinding {
    public static final SparseIntArray idToIndex =
        new SparseIntArray();

    /**
     * Starts at -1, every bit set; the constructor then narrows it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final android.widget.FrameLayout frame;

    // View ids mapped to their index in the bindings array.
    static {
        idToIndex.put(2131362480, 1);
        idToIndex.put(2131361937, 2);
    }

    public ButtonListFrameBinding(View _root) {
        // Three slots: slot 0 for the root frame and slots 1 and 2 for the two ids in the table.
        this(_root, ViewDataBinding.mapBindings(_root, 3, null, idToIndex));
    }

    private ButtonListFrameBinding(View _root, Object[] bindings) {
        // Slot 2 goes in as the button and slot 1 as the RecyclerView; a view of another type at
        // either id throws ClassCastException.
        super(null, _root, (MaterialButton) bindings[2], (RecyclerView) bindings[1]);
        this.frame = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's tag once mapping has finished with it.
        this.frame.setTag(null);
        N(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // Written under the same lock that executeBindings and hasPendingBindings take, so an
            // invalidate and a reset cannot interleave.
            mDirtyFlags = 0x1L;
        }
        M();
    }
}
