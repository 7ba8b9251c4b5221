/*
 * Concrete binding for the card list layout. It walks the inflated tree once, casts the located
 * views into the base class fields, and keeps a dirty flag that the base class rebind cycle reads
 * and clears. The layout binds no expressions, so a rebind only resets that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardListBindingImpl extends CardListBinding {
    /**
     * Maps view ids to slot indexes in the array mapBindings returns. Slots 3 to 6 are found this
     * way, while slots 0 to 2 are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361885,3);
        sViewsWithIds.put(2131362194,4);
        sViewsWithIds.put(2131362478,5);
        sViewsWithIds.put(2131362510,6);
    }

    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public CardListBindingImpl(View root) {
        // Seven slots cover indexes 0 to 6, and the card view sits in the last one.
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private CardListBindingImpl(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[1], (ImageView) bindings[4], (RecyclerView) bindings[5], (MaterialCardView) bindings[6]);
        LinearLayout cstContent = (LinearLayout) bindings[3];
        this.container.setTag(null);
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // the included layout is bound by its own view binding
        Object included = bindings[2];
        if (included != null) {
            ViewBindingChecks.checkRequiredViews((View) included);
        }
        // Storing this binding on the root lets it be looked up later from the view alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Synchronizing on this keeps the write in step with hasPendingBindings and
            // invalidateAll, which lock the same object.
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
