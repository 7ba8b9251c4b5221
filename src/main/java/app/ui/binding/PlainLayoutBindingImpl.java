/*
 * Concrete binding for the plain layout that forwards its constructor arguments unchanged and
 * keeps a lock-guarded dirtyFlags word. hasPendingBindings is true only between invalidateAll,
 * which sets it to 1, and executeBindings, which sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class PlainLayoutBindingImpl extends PlainLayoutBinding {

    /**
     * Three ids mapped to slots 1 to 3, filled once in the static block.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362225, 1);
        viewIdMap.put(2131361933, 2);
        viewIdMap.put(2131361950, 3);
    }

    public PlainLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
