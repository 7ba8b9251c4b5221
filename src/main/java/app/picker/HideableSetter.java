/*
 * Consumer that sets a fixed hideable flag on the BottomSheetBehavior it receives; an argument of
 * any other type throws a ClassCastException.
 */
package app.picker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.function.Consumer;

public final class HideableSetter implements Consumer {
    public final boolean hideable;

    public HideableSetter(boolean hideable) {
        this.hideable = hideable;
    }

    @Override
    public final void accept(Object obj) {
        ((BottomSheetBehavior) obj).setHideable(this.hideable);
    }
}
