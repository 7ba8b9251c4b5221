package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Binds a ScrollView root that holds a single button.
 */
public final class SingleButtonScrollBinding extends SingleButtonBinding {
    public static final SparseIntArray idToIndex =
        new SparseIntArray();

    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array.
    static {
        // The button sits at index 1 and the root at index 0.
        idToIndex.put(2131361929, 1);
    }

    public SingleButtonScrollBinding(View _root) {
        // A size of 2 covers the root and the one button.
        this(_root, d0.e_2.L(_root, 2, null, idToIndex));
    }

    private SingleButtonScrollBinding(View _root, Object[] bindings) {
        super(null, _root, (MaterialButton) bindings[1]);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        N(_root);
        // Starts dirty so the first pending check schedules an update.
        J();
    }

    @Override
    public final void E() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean H() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void J() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        M();
    }
}
