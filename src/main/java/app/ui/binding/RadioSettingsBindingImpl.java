/*
 * Concrete settings binding that receives all twelve views from its caller and passes them to the
 * base constructor in the same order. It manages a single dirty flag: invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it, and hasPendingBindings tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class RadioSettingsBindingImpl extends RadioSettingsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362038,1);
        sViewsWithIds.put(2131362454,2);
        sViewsWithIds.put(2131362455,3);
        sViewsWithIds.put(2131362456,4);
        sViewsWithIds.put(2131362457,5);
        sViewsWithIds.put(2131362458,6);
        sViewsWithIds.put(2131362459,7);
        sViewsWithIds.put(2131362460,8);
        sViewsWithIds.put(2131362461,9);
        sViewsWithIds.put(2131362462,10);
        sViewsWithIds.put(2131361933,11);
        sViewsWithIds.put(2131361950,12);
    }

    /**
     * Zero by default, so hasPendingBindings is false right after construction.
     */
    public long mDirtyFlags;

    public RadioSettingsBindingImpl(Object _bindingComponent, View _root, TextView titleText,
        TextView subtitleText, RadioGroup optionGroup, RadioButton option1, RadioButton option2,
        RadioButton option3, RadioButton option4, RadioButton option5, RadioButton option6,
        RadioButton option7, RadioButton option8, RadioButton option9) {
        // The argument order must match the base constructor, with title first and option9 last.
        super(_bindingComponent, _root, titleText, subtitleText, optionGroup, option1, option2, option3, option4, option5, option6, option7, option8, option9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
