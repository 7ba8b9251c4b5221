/*
 * Concrete binding for the icon-button row that does no data binding of its own: a single dirty
 * flag is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, each
 * under this object's monitor. Its views arrive through the constructor and pass to the base class
 * in the same order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

public final class IconRowBinding extends IconRowBaseBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // Eight ids map to slots 1 to 8; an id may appear in another class's map with a different
        // slot, as each map is separate.
        viewIdMap.put(2131362727, 1);
        viewIdMap.put(2131361930, 2);
        viewIdMap.put(2131361967, 3);
        viewIdMap.put(2131361968, 4);
        viewIdMap.put(2131361940, 5);
        viewIdMap.put(2131361931, 6);
        viewIdMap.put(2131361962, 7);
        viewIdMap.put(2131361952, 8);
    }

    public IconRowBinding(Object obj,
                             View view,
                             androidx.appcompat.widget.AppCompatImageButton androidxAppCompatImageButton,
                             androidx.appcompat.widget.AppCompatImageButton androidxAppCompatImageButton2,
                             androidx.appcompat.widget.AppCompatImageButton androidxAppCompatImageButton3,
                             androidx.appcompat.widget.AppCompatImageButton androidxAppCompatImageButton4,
                             androidx.appcompat.widget.AppCompatImageButton androidxAppCompatImageButton5,
                             androidx.appcompat.widget.AppCompatImageButton androidxAppCompatImageButton6,
                             androidx.appcompat.widget.AppCompatImageButton androidxAppCompatImageButton7,
                             FlexboxLayout flexboxLayout) {
        super(obj, view, androidxAppCompatImageButton, androidxAppCompatImageButton2, androidxAppCompatImageButton3, androidxAppCompatImageButton4, androidxAppCompatImageButton5, androidxAppCompatImageButton6, androidxAppCompatImageButton7, flexboxLayout);
    }

    // clears the pending-change flag
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // true while a change is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        // Reached only when the locked read saw a nonzero flag.
        return true;
    }

    // marks everything as changed and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block ends, outside this method's lock.
        M();
    }
}
