/*
 * Gives the three-button layout a concrete binding built from views the caller has already found.
 * It keeps one dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, with nothing else to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ButtonRowAltBindingImpl extends ButtonRowAltBinding {
    public static final SparseIntArray idToIndex =
        new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll has run once.
     */
    public long mDirtyFlags;

    // View ids mapped to their index in the bindings array.
    static {
        // Three ids fill slots 1 to 3, so any array mapped with this table needs at least four
        // slots.
        idToIndex.put(2131361957, 1);
        idToIndex.put(2131361961, 2);
        idToIndex.put(2131361954, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing under the lock is the whole bind step, since the layout has no
                // expressions.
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

	public ButtonRowAltBindingImpl(Object _bindingComponent, View _root,
        com.google.android.material.button.MaterialButton buttonFirst,
        com.google.android.material.button.MaterialButton buttonSecond,
        com.google.android.material.button.MaterialButton buttonThird) {
        // Hands the views straight to the superclass; no lookup by id happens on this path.
        super(_bindingComponent, _root, buttonFirst, buttonSecond, buttonThird);
	}
}
