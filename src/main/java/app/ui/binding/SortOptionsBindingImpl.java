/*
 * Concrete sort options binding that takes its views directly from the caller, forwards them
 * unchanged to the superclass, and adds only dirty-flag tracking.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class SortOptionsBindingImpl extends SortOptionsBinding {
    /**
     * Starts at 0 and is not invalidated in the constructor, so no pending bindings are reported
     * until invalidateAll is called.
     */
    public long mDirtyFlags;

    /**
     * Seven entries map resource IDs to slots 1 to 7.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131362638, 1);
        VIEWS_WITH_IDS.put(2131362466, 2);
        VIEWS_WITH_IDS.put(2131362467, 3);
        VIEWS_WITH_IDS.put(2131362468, 4);
        VIEWS_WITH_IDS.put(2131362469, 5);
        VIEWS_WITH_IDS.put(2131361933, 6);
        VIEWS_WITH_IDS.put(2131361950, 7);
    }

    public SortOptionsBindingImpl(
        View rootView,
        RadioButton radioButtonOption1,
        RadioButton radioButtonOption2,
        RadioButton radioButtonOption3,
        RadioButton radioButtonOption4,
        RadioGroup optionRadioGroup,
        TextView subtitleText,
        TextView titleText,
        Object bindingComponent
    ) {
        // Arguments go in the superclass constructor's own order, with the binding component last.
        super(
            rootView,
            radioButtonOption1, radioButtonOption2, radioButtonOption3,
            radioButtonOption4, optionRadioGroup, subtitleText, titleText,
            bindingComponent
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        M();
    }
}
