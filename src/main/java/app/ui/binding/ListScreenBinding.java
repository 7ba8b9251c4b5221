/*
 * Creates a list-screen binding from an existing root view: mapBindings gathers the views whose
 * ids are in viewIdMap into a nine-slot array, the private constructor casts each slot and passes
 * it to the base class, then invalidateAll marks the binding pending. Slot 0 holds the root, cast
 * as a CoordinatorLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public final class ListScreenBinding extends ListScreenBaseBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Begins at -1, already reported as pending, until the constructor's invalidateAll sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Values are array slots: id 2131361960 goes to slot 4 and becomes closeButton, id
        // 2131361965 to slot 3 and becomes backButton.
        viewIdMap.put(2131361886, 1);
        viewIdMap.put(2131362727, 2);
        viewIdMap.put(2131361965, 3);
        viewIdMap.put(2131361960, 4);
        viewIdMap.put(2131362235, 5);
        viewIdMap.put(2131362761, 6);
        viewIdMap.put(2131362682, 7);
        viewIdMap.put(2131362484, 8);
    }

    public ListScreenBinding(View view) {
        // Nine slots cover the root at 0 and the eight mapped ids at 1 to 8.
        this(view, ViewDataBinding.mapBindings(view, 9, null, viewIdMap));
    }

    private ListScreenBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[3],
                (LinearLayoutCompat) bindings[5], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7],
                (MaterialToolbar) bindings[2], (MaterialTextView) bindings[6]);
        // the app bar has no field; it is only checked for its type
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        N(view);
        // Runs after every field is assigned, so the pending flag is set on a fully built binding.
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
