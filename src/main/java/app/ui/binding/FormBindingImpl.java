/*
 * Gives the form layout a concrete binding constructed from nine views the caller has already
 * resolved. Its id table lists eleven views by slot, more than the nine fields the constructor
 * takes. A single dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, with no expressions to evaluate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class FormBindingImpl extends FormBinding {
    public static final SparseIntArray idToIndex =
        new SparseIntArray();

    /**
     * Left at its default 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;

    // View ids mapped to their index in the bindings array.
    static {
        // Eleven ids fill slots 1 to 11, so an array mapped with this table needs at least twelve
        // slots; the slot numbers do not follow the constructor's parameter order.
        idToIndex.put(2131362577, 1);
        idToIndex.put(2131362514, 2);
        idToIndex.put(2131362515, 3);
        idToIndex.put(2131362578, 4);
        idToIndex.put(2131362516, 5);
        idToIndex.put(2131362561, 6);
        idToIndex.put(2131362513, 7);
        idToIndex.put(2131362520, 8);
        idToIndex.put(2131362529, 9);
        idToIndex.put(2131362522, 10);
        idToIndex.put(2131362521, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expressions exist to evaluate, so the bind step is just this reset.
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
            // Set inside the lock so it cannot race a concurrent reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        M();
    }

	public FormBindingImpl(Object _bindingComponent, View _root,
        com.google.android.material.textfield.TextInputEditText inputField,
        com.google.android.material.button.MaterialButton buttonOne,
        com.google.android.material.button.MaterialButton buttonTwo,
        com.google.android.material.button.MaterialButton buttonThree,
        com.google.android.material.button.MaterialButton buttonFour,
        com.google.android.material.button.MaterialButton buttonFive,
        android.widget.ProgressBar progress,
        com.google.android.material.textview.MaterialTextView titleText,
        com.google.android.material.textview.MaterialTextView messageText) {
        // Forwards all nine views in the signature's order; no lookup by id happens here.
        super(_bindingComponent, _root, inputField, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, progress, titleText, messageText);
	}
}
