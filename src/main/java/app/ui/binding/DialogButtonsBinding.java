package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for a pair of buttons. The views arrive already resolved through the constructor.
 */
public final class DialogButtonsBinding extends ButtonPairBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0, so H() reports no pending change until J() is called.
     */
    public long dirtyFlags;

    static {
        // Only indices 1 and 2 are used. Slot 0 is left for the root view.
        viewIdMap.put(2131361955, 1);
        viewIdMap.put(2131361966, 2);
    }

    public DialogButtonsBinding(Object obj, View view, com.google.android.material.button.MaterialButton materialButton, com.google.android.material.button.MaterialButton materialButton2) {
        super(obj, view, materialButton, materialButton2);
    }

    // clears the pending-change flag
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // true while a change is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // marks everything as changed and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released.
        M();
    }
}
