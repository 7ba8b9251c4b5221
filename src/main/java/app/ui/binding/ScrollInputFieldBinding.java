package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Gives the button-and-input layout a concrete binding whose root is a ScrollView. The public
 * constructor maps the root's tree into a four-slot array through idToIndex. The private
 * constructor hands slot 3 as the button, slot 1 as the TextInputLayout and slot 2 as the label to
 * the superclass, clears the root's tag and marks itself dirty.
 */
public final class ScrollInputFieldBinding extends InputFieldWithButtonBinding {
    public static final SparseIntArray idToIndex =
        new SparseIntArray();

    /**
     * Initially -1; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array.
    static {
        // Only the id for slot 1 differs from ScrollInputTextBinding's table; slots 2 and 3 share
        // their ids with it.
        idToIndex.put(2131362721, 1);
        idToIndex.put(2131362746, 2);
        idToIndex.put(2131361929, 3);
    }

    public ScrollInputFieldBinding(View _root) {
        // Four slots: slot 0 for the root ScrollView and slots 1 to 3 for the mapped ids.
        this(_root, ViewDataBinding.mapBindings(_root, 4, null, idToIndex));
    }

    private ScrollInputFieldBinding(View _root, Object[] bindings) {
        // The button is in slot 3 but comes first in the superclass signature, so the slot order
        // and the argument order differ.
        super(null, _root, (MaterialButton) bindings[3], (TextInputLayout) bindings[1], (MaterialTextView) bindings[2]);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        N(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the entire bind step; there is nothing to evaluate.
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
