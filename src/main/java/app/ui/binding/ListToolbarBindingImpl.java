/*
 * Concrete binding for a list with a toolbar. mapBindings fills six slots, and the private
 * constructor casts three of them into the base fields and clears the tags on the root and
 * container. It then checks the included layout, registers on the root and requests the first
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ListToolbarBindingImpl extends ListToolbarBinding {
    /**
     * Slots 3 to 5 are found by view id, while slots 0 to 2 come from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361886,3);
        sViewsWithIds.put(2131362727,4);
        sViewsWithIds.put(2131362482,5);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ListToolbarBindingImpl(View root) {
        // Six slots cover indexes 0 to 5.
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    private ListToolbarBindingImpl(View root, Object[] bindings) {
        // The container is slot 1, the list is slot 5 and the toolbar is slot 4.
        super(null, root, (FrameLayout) bindings[1], (RecyclerView) bindings[5], (MaterialToolbar) bindings[4]);
        AppBarLayout appbar = (AppBarLayout) bindings[3];
        this.container.setTag(null);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // the included layout is bound by its own view binding
        Object included = bindings[2];
        if (included != null) {
            ViewBindingChecks.checkRequiredViews((View) included);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
