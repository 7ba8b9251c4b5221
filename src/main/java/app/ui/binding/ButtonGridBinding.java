/*
 * Concrete binding for the button-grid layout whose only work is a single pending-change flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, each under
 * this object's lock. It writes no data to the views; the views arrive ready-made through the
 * constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonGridBinding extends ButtonGridBaseBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at the default 0, so hasPendingBindings returns false until invalidateAll first sets
     * it to 1.
     */
    public long dirtyFlags;

    static {
        // Eleven ids map to slots 1 to 11; no id in the map takes slot 0.
        viewIdMap.put(2131361932, 1);
        viewIdMap.put(2131361944, 2);
        viewIdMap.put(2131361972, 3);
        viewIdMap.put(2131361963, 4);
        viewIdMap.put(2131361941, 5);
        viewIdMap.put(2131361953, 6);
        viewIdMap.put(2131361939, 7);
        viewIdMap.put(2131362177, 8);
        viewIdMap.put(2131362481, 9);
        viewIdMap.put(2131362486, 10);
        viewIdMap.put(2131362487, 11);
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
        // Reached only when the flag read under the lock was nonzero; returning a constant after
        // the block needs no lock.
        return true;
    }

    // marks everything as changed and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // M() is called after the synchronized block ends, outside this method's lock.
        M();
    }


    public ButtonGridBinding(Object obj, View view, com.google.android.material.button.MaterialButton materialButton, com.google.android.material.button.MaterialButton materialButton2, com.google.android.material.button.MaterialButton materialButton3, com.google.android.material.button.MaterialButton materialButton4, com.google.android.material.button.MaterialButton materialButton5, com.google.android.material.button.MaterialButton materialButton6, com.google.android.material.button.MaterialButton materialButton7, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3) {
        // The views go to the base class unchanged and in the same order.
        super(obj, view, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, materialButton7, recyclerView, recyclerView2, recyclerView3);
    }
}
