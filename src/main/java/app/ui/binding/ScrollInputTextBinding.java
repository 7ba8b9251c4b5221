package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Gives the input-field layout a concrete binding whose root is a ScrollView. A four-slot array is
 * mapped from the root through idToIndex. The slots are cast into the inherited button,
 * TextInputLayout and text fields, the root's tag is cleared and the binding is marked dirty.
 */
public final class ScrollInputTextBinding extends InputFieldBinding {
    public static final SparseIntArray idToIndex =
        new SparseIntArray();

    /**
     * -1 sets every bit; invalidateAll at the end of construction narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    // View ids mapped to their index in the bindings array.
    static {
        // The slot 1 id is the only one that differs from ScrollInputFieldBinding's table; slots 2
        // and 3 use the same ids.
        idToIndex.put(2131362719, 1);
        idToIndex.put(2131362746, 2);
        idToIndex.put(2131361929, 3);
    }

    public ScrollInputTextBinding(View _root) {
        // Mapping yields four slots: 0 for the root and 1 to 3 for the ids in the table.
        this(_root, ViewDataBinding.mapBindings(_root, 4, null, idToIndex));
    }

    private ScrollInputTextBinding(View _root, Object[] bindings) {
        // Slot 3 is passed as the button, slot 1 as the TextInputLayout and slot 2 as the text
        // view; a mismatched view type throws ClassCastException.
        super(null, _root, (MaterialButton) bindings[3], (TextInputLayout) bindings[1], (MaterialTextView) bindings[2]);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        N(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With no expressions in the layout, this reset is the whole bind.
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
