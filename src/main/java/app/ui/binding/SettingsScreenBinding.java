/*
 * Builds the settings-screen binding from an existing root view: mapBindings fills a nine-slot
 * array from the ids in viewIdMap, the private constructor casts each slot into the form base
 * class's constructor arguments, and invalidateAll leaves the binding pending. Slot 0 is the root,
 * cast as a CoordinatorLayout.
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

public final class SettingsScreenBinding extends AbstractFormScreenBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, reported as pending, until invalidateAll in the constructor sets 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots fix the fields: id 2131361927 lands in slot 8 and fills primaryButton, id
        // 2131362719 lands in slot 4 and fills firstInput.
        viewIdMap.put(2131361886, 1);
        viewIdMap.put(2131362727, 2);
        viewIdMap.put(2131362721, 3);
        viewIdMap.put(2131362719, 4);
        viewIdMap.put(2131362720, 5);
        viewIdMap.put(2131362746, 6);
        viewIdMap.put(2131361929, 7);
        viewIdMap.put(2131361927, 8);
    }

    public SettingsScreenBinding(View view) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(view, ViewDataBinding.mapBindings(view, 9, null, viewIdMap));
    }

    private SettingsScreenBinding(View view, Object[] v) {
        super(null, view, (MaterialButton) v[8], (MaterialButton) v[7], (TextInputLayout) v[4],
                (TextInputLayout) v[5], (TextInputLayout) v[3], (MaterialToolbar) v[2], (MaterialTextView) v[6]);
        // the app bar has no field; it is only checked for its type
        AppBarLayout appBarLayout = (AppBarLayout) v[1];
        ((CoordinatorLayout) v[0]).setTag(null);
        N(view);
        // Called last, once all fields are set.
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
