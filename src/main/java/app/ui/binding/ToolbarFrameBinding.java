/*
 * Gives a toolbar layout a concrete binding whose root is a ConstraintLayout. The public
 * constructor maps a four-slot array from the root through idToIndex. The private constructor
 * passes the FrameLayout in slot 3 and the MaterialToolbar in slot 2 to the superclass, reads the
 * AppBarLayout in slot 1, clears the root's tag and marks the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.databinding.ViewDataBinding;

public final class ToolbarFrameBinding extends ToolbarBinding {
    public static final SparseIntArray idToIndex =
        new SparseIntArray();

    /**
     * -1 marks all bits dirty until invalidateAll in the constructor sets 0x1.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array.
    static {
        idToIndex.put(2131361886, 1);
        idToIndex.put(2131362727, 2);
        idToIndex.put(2131362154, 3);
    }

    public ToolbarFrameBinding(View _root) {
        // Four slots: the root ConstraintLayout at 0 and the three mapped ids at 1 to 3.
        this(_root, ViewDataBinding.mapBindings(_root, 4, null, idToIndex));
    }

    private ToolbarFrameBinding(View _root, Object[] bindings) {
        // The superclass takes the frame before the toolbar, the reverse of their slot order; a
        // wrong view type at either id throws ClassCastException.
        super(null, _root, (FrameLayout) bindings[3], (MaterialToolbar) bindings[2]);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        N(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expressions exist, so clearing the flag is the whole bind.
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
