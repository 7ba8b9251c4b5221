package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Another two-button binding. Its views are passed in directly rather than looked up.
 */
public final class ButtonPairBinding2 extends ButtonPairBaseBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0, meaning nothing is pending until J() runs.
     */
    public long dirtyFlags;

    static {
        // Ids for slots 1 and 2. Slot 0 is the root.
        viewIdMap.put(2131361942, 1);
        viewIdMap.put(2131361943, 2);
    }

    public ButtonPairBinding2(Object obj, View view, com.google.android.material.button.MaterialButton materialButton, com.google.android.material.button.MaterialButton materialButton2) {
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
        // Called after setting the flag, outside the lock.
        M();
    }
}
