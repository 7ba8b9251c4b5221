/*
 * Gives the second three-button layout a concrete binding taking views the caller has already
 * resolved. A single dirty flag is set by invalidateAll, read by hasPendingBindings and reset by
 * executeBindings; no expressions are evaluated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ButtonRowBindingImpl extends ButtonRowBinding {
    public static final SparseIntArray idToIndex =
        new SparseIntArray();

    /**
     * Defaults to 0, so no bindings report as pending until invalidateAll is called.
     */
    public long mDirtyFlags;

    // View ids mapped to their index in the bindings array.
    static {
        // Slots 1 to 3 are taken, so arrays built from this table need at least four entries.
        idToIndex.put(2131361956, 1);
        idToIndex.put(2131361936, 2);
        idToIndex.put(2131361964, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resetting the flag is all executeBindings does, since nothing is bound to data.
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

	public ButtonRowBindingImpl(Object _bindingComponent,
        View _root,
        com.google.android.material.button.MaterialButton buttonFirst,
        com.google.android.material.button.MaterialButton buttonSecond,
        com.google.android.material.button.MaterialButton buttonThird) {
        // Passes the three buttons on unchanged in the same order.
        super(_bindingComponent, _root, buttonFirst, buttonSecond, buttonThird);
	}
}
