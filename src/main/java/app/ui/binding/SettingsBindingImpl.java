/*
 * Builds the settings binding from an inflated root. mapBindings gathers views into a 17-slot
 * array, with viewIdMap placing views that have listed ids into slots 3 to 16, and the private
 * constructor casts the slots into the parent's fields. It then nulls two tags, checks slot 2 if
 * present, calls N on the root and then invalidateAll. After that, the lock-guarded dirtyFlags
 * word drives hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.databinding.ViewDataBinding;

public final class SettingsBindingImpl extends SettingsBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Begins at -1, which is nonzero, so the object counts as having pending bindings from
     * creation.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361885, 3);
        viewIdMap.put(2131362194, 4);
        viewIdMap.put(2131362609, 5);
        viewIdMap.put(2131362003, 6);
        viewIdMap.put(2131362112, 7);
        viewIdMap.put(2131362771, 8);
        viewIdMap.put(2131362406, 9);
        viewIdMap.put(2131362111, 10);
        viewIdMap.put(2131362769, 11);
        viewIdMap.put(2131362405, 12);
        viewIdMap.put(2131362110, 13);
        viewIdMap.put(2131362757, 14);
        viewIdMap.put(2131362404, 15);
        viewIdMap.put(2131362136, 16);
    }

    public SettingsBindingImpl(@NonNull View root) {
        // 17 is one more than the highest slot in viewIdMap, which is 16, so every mapped view
        // fits in the array.
        this(root, ViewDataBinding.mapBindings(root, 17, null, viewIdMap));
    }

    private SettingsBindingImpl(View root, Object[] bindings) {
        // Slots are not in parameter order. For example, the nightMode parameter (stored as
        // firstRow) takes bindings[6], while nightModeSwitch (stored as firstSwitch) takes
        // bindings[15].
        super(null, root, (FrameLayout) bindings[1],
                (LinearLayout) bindings[6], (LinearLayout) bindings[13], (LinearLayout) bindings[10],
                (LinearLayout) bindings[7], (RelativeLayout) bindings[16],
                (ImageView) bindings[4], (SwitchMaterial) bindings[15], (SwitchMaterial) bindings[12],
                (SwitchMaterial) bindings[9], (LinearLayout) bindings[5], (TextView) bindings[14], (TextView) bindings[11],
                (TextView) bindings[8]);
        // Type-checked only, not kept as a field
        LinearLayout toolbarRow = (LinearLayout) bindings[3];
        // Nulls the tags of slot 1 (through the frameContainer field) and slot 0. Neither slot has
        // an entry in viewIdMap.
        frameContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 2 is checked only when mapBindings produced a view for it.
        if (bindings[2] != null) {
            ViewBindingChecks.checkRequiredViews((View) bindings[2]);
        }
        N(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        M();
    }
}
