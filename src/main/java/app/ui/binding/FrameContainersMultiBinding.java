/*
 * Binds the three-frame layout when it inflates to several root views. bindChildren maps every
 * root into one shared three-slot array. The private constructor casts those slots into the
 * inherited frame fields, clears their tags, tags each root with this binding and marks itself
 * dirty.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public final class FrameContainersMultiBinding extends FrameContainersBinding {
    /**
     * Starts at -1, every bit set, and is narrowed to 0x1 by invalidateAll at the end of
     * construction.
     */
    public long mDirtyFlags = -1L;

    public FrameContainersMultiBinding(View[] _roots) {
        this(_roots, bindChildren(_roots));
    }

    private FrameContainersMultiBinding(View[] _roots, Object[] bindings) {
        // Slot 1 becomes frameFirst, slot 2 frameSecond and slot 0 frameThird; _roots[0] serves as
        // the root view, so an empty array throws ArrayIndexOutOfBoundsException.
        super(null, _roots[0], (android.widget.FrameLayout) bindings[1], (android.widget.FrameLayout) bindings[2],
            (android.widget.FrameLayout) bindings[0]);
        // Each frame must have been found in some root, or this and the next two calls throw
        // NullPointerException.
        this.frameFirst.setTag(null);
        this.frameSecond.setTag(null);
        this.frameThird.setTag(null);
        // Tags every root view with this binding.
        final int rootCount = _roots.length;
        for (int _i = 0; _i < rootCount; _i++) {
            // Uses a keyed tag, so the roots' plain tags stay free.
            _roots[_i].setTag(2131362037, this);
        }
        invalidateAll();
    }

    /**
     * Runs mapBindings over each root with the same array, so views from all roots land side by
     * side; no id table is passed.
     */
    private static Object[] bindChildren(View[] rootSet) {
        final Object[] bindings = new Object[3];
        final int rootCount = rootSet.length;
        for (int i = 0; i < rootCount; i++) {
            ViewDataBinding.mapBindings(rootSet[i], bindings, null, null , true);
        }
        return bindings;
    }

    /**
     * Resets the dirty flag; there are no expressions to apply.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        M();
    }
}
