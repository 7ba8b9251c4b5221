package app.picker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.function.Consumer;

/** Lets the picker's sheet be dragged or not (false while the user drags across items to select them). */
public final class FlagConsumer implements Consumer {
    public final boolean flag;

    public FlagConsumer(boolean flag) {
        this.flag = flag;
    }

    /**
     * The flag is fixed per instance; any argument that is not a BottomSheetBehavior throws
     * ClassCastException.
     */
    @Override
    public void accept(Object behavior) {
        ((BottomSheetBehavior) behavior).setDraggable(flag);
    }
}
