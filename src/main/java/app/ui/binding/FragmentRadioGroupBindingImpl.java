/*
 * Concrete radio-group binding that passes its eight constructor arguments straight to the parent.
 * It keeps one dirtyFlags word under the instance lock: invalidateAll sets it to 1,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class FragmentRadioGroupBindingImpl extends FragmentRadioGroupBinding {

    /**
     * Six ids mapped to slots 1 to 6, built once when the class loads and shared by every
     * instance.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Defaults to 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362137, 1);
        viewIdMap.put(2131362463, 2);
        viewIdMap.put(2131362464, 3);
        viewIdMap.put(2131362465, 4);
        viewIdMap.put(2131361933, 5);
        viewIdMap.put(2131361950, 6);
    }

    public FragmentRadioGroupBindingImpl(
            Object bindingComponent,
            View root,
            TextView titleView,
            TextView subtitleView,
            RadioGroup optionGroup,
            RadioButton firstOption,
            RadioButton secondOption,
            RadioButton thirdOption
    ) {
        super(bindingComponent, root, titleView, subtitleView, optionGroup, firstOption, secondOption, thirdOption);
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
