/*
 * Concrete binding for a layout whose abstract parent declares no view fields. It forwards the
 * binding component, root and local field count to the parent unchanged. Pending work is tracked
 * in one dirtyFlags word under the instance lock, set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class PlainLayoutAltBindingImpl extends PlainLayoutAltBinding {

    /**
     * Ten ids mapped to slots 1 to 10, created once when the class loads.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Defaults to 0, so hasPendingBindings returns false until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362427, 1);
        viewIdMap.put(2131362205, 2);
        viewIdMap.put(2131362425, 3);
        viewIdMap.put(2131362200, 4);
        viewIdMap.put(2131362426, 5);
        viewIdMap.put(2131362202, 6);
        viewIdMap.put(2131362763, 7);
        viewIdMap.put(2131362435, 8);
        viewIdMap.put(2131362422, 9);
        viewIdMap.put(2131362423, 10);
    }

    public PlainLayoutAltBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
