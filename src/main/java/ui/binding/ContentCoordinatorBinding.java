/*
 * Concrete ContentBinding that keeps its pending state in one long, guarded by the instance lock.
 * invalidateAll sets it to 1 and then calls M, executeBindings only clears it, and
 * hasPendingBindings reports whether it is nonzero. A static table maps four integer keys to
 * indexes 1 through 4.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentCoordinatorBinding extends ContentBinding {

    public long dirtyFlags;

    public ContentCoordinatorBinding(Object obj, View view, int i) {
        super(obj, view, i);

    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            dirtyFlags = 0x1L;
        }
        M();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            // Example: a new object starts at 0, so this returns false; after invalidateAll it
            // holds 1 and returns true; after executeBindings it is 0 again.
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    // view ids and their binding indexes
    public static final SparseIntArray viewIndexes;
    static{
        // Indexes start at 1, so the 0 that SparseIntArray.get returns for an absent key never
        // matches a listed entry.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362523,1);
        viewIndexes.put(2131362562,2);
        viewIndexes.put(2131362532,3);
        viewIndexes.put(2131362524,4);
    }
}
