/*
 * Concrete binding for the content layout that tracks pending work in one dirtyFlags word guarded
 * by the instance lock. invalidateAll sets the word to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ContentLayoutBindingImpl extends ContentLayoutBinding {

    /**
     * Maps two view ids to slots 1 and 2; it is filled once when the class loads and shared by
     * every instance.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Defaults to 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362225, 1);
        viewIdMap.put(2131362421, 2);
    }

    public ContentLayoutBindingImpl(Object bindingComponent, View root, LinearLayout contentLayout,
            RelativeLayout headerLayout) {
        super(bindingComponent, root, contentLayout, headerLayout);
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
