/*
 * Builds a form-screen binding from an existing root view: mapBindings collects the views whose
 * ids appear in viewIdMap into a nine-slot array, the private constructor casts each slot to its
 * widget type and passes it to the superclass, then invalidateAll marks the binding pending. Slot
 * 0 holds the root, cast as a CoordinatorLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public final class FormScreenBinding extends ToolbarFormBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, which hasPendingBindings already reports as pending; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // The value is the array slot: the view with id 2131361925 lands in slot 6 and is passed
        // as the first button.
        viewIdMap.put(2131361886, 1);
        viewIdMap.put(2131362727, 2);
        viewIdMap.put(2131362721, 3);
        viewIdMap.put(2131362719, 4);
        viewIdMap.put(2131362746, 5);
        viewIdMap.put(2131361925, 6);
        viewIdMap.put(2131361929, 7);
        viewIdMap.put(2131361928, 8);
    }

    public FormScreenBinding(View view) {
        // Nine slots cover the root at 0 plus the eight mapped slots 1 to 8.
        this(view, ViewDataBinding.mapBindings(view, 9, null, viewIdMap));
    }

    private FormScreenBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[6], (MaterialButton) bindings[8], (MaterialButton) bindings[7],
                (TextInputLayout) bindings[4], (TextInputLayout) bindings[3], (MaterialToolbar) bindings[2],
                (MaterialTextView) bindings[5]);
        // the app bar has no field; it is only checked for its type
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        N(view);
        // Called last, so the flag is set only after every view field is assigned.
        invalidateAll();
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
        M();
    }
}
