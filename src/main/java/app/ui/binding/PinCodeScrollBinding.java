/*
 * Gives the PIN layout a concrete binding whose root is a ScrollView. The public constructor maps
 * the tree under the root into a five-slot array through idToIndex. The private constructor casts
 * the slots into the inherited button, PinView and label fields, clears the root's tag and marks
 * the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public final class PinCodeScrollBinding extends PinCodeBinding {
    public static final SparseIntArray idToIndex =
        new SparseIntArray();

    /**
     * Begins at -1, all bits set, before invalidateAll in the constructor leaves it at 0x1.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array.
    static {
        // Slots 2 and 3 use the same two ids as in ScrollInputFieldBinding and
        // ScrollInputTextBinding, where they also fill the label and button slots.
        idToIndex.put(2131362418, 1);
        idToIndex.put(2131362746, 2);
        idToIndex.put(2131361929, 3);
        idToIndex.put(2131361926, 4);
    }

    public PinCodeScrollBinding(View _root) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(_root, ViewDataBinding.mapBindings(_root, 5, null, idToIndex));
    }

    private PinCodeScrollBinding(View _root, Object[] bindings) {
        // Slot 3 goes in as the button, slot 1 as the PinView and slot 2 as the label; a wrong
        // view type at any of these ids throws ClassCastException.
        super(null, _root, (MaterialButton) bindings[3], (PinView) bindings[1], (MaterialTextView) bindings[2]);
        MaterialButton extraButton = (MaterialButton) bindings[4];
        ((android.widget.ScrollView) bindings[0]).setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set and outside the lock.
        M();
    }
}
