/*
 * Builds the switch-screen binding from an existing root view: mapBindings places the views whose
 * ids are in viewIdMap into an eight-slot array, the private constructor casts the slots and
 * passes five of them to the base class, then invalidateAll marks the binding pending. A dirty
 * flag guarded by this object's lock is the only state the three overrides share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public final class SwitchScreenBinding extends SwitchScreenBaseBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Begins at -1, reported as pending, until the constructor's invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131361886, 1);
        viewIdMap.put(2131362727, 2);
        viewIdMap.put(2131362756, 3);
        viewIdMap.put(2131362226, 4);
        viewIdMap.put(2131362681, 5);
        viewIdMap.put(2131361938, 6);
        viewIdMap.put(2131361948, 7);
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

    public SwitchScreenBinding(View view) {
        // Eight slots: the root at 0 plus the seven mapped ids at 1 to 7.
        this(view, ViewDataBinding.mapBindings(view, 8, null, viewIdMap));
    }

    private SwitchScreenBinding(View view, Object[] _bindings) {
        // Id 2131362756 maps to slot 3 and becomes descriptionText; slot 5 becomes toggleSwitch
        // and slots 6 and 7 the left and right buttons.
        super(null, view, (MaterialButton) _bindings[6], (MaterialButton) _bindings[7], (SwitchMaterial) _bindings[5],
                (MaterialToolbar) _bindings[2], (MaterialTextView) _bindings[3]);
        // the app bar and the image have no field; they are only checked for their type
        AppBarLayout appBarLayout = (AppBarLayout) _bindings[1];
        // The cast throws ClassCastException if slot 4 holds another widget type, so the layout
        // must keep an image view there.
        AppCompatImageView imageView = (AppCompatImageView) _bindings[4];
        ((CoordinatorLayout) _bindings[0]).setTag(null);
        N(view);
        invalidateAll();
    }
}
