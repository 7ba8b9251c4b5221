/*
 * Concrete binding for the six-button row that only tracks one pending-change flag under this
 * object's lock and writes nothing to its views. The views come in through the constructor and go
 * to the base class unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding2 extends ButtonRowBaseBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0, so no change is pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        // Six ids map to slots 1 through 6; no id takes slot 0.
        viewIdMap.put(2131361946, 1);
        viewIdMap.put(2131361945, 2);
        viewIdMap.put(2131361947, 3);
        viewIdMap.put(2131361951, 4);
        viewIdMap.put(2131361974, 5);
        viewIdMap.put(2131361971, 6);
    }

    public ButtonRowBinding2(Object obj,
                                View view,
                                MaterialButton materialButton,
                                MaterialButton materialButton2,
                                MaterialButton materialButton3,
                                MaterialButton materialButton4,
                                MaterialButton materialButton5,
                                MaterialButton materialButton6) {
        super(obj, view, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6);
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
        // Returned only when the locked read found a nonzero flag.
        return true;
    }

    // marks everything as changed and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the synchronized block ends, outside this method's lock.
        M();
    }
}
