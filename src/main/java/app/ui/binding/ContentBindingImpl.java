/*
 * Concrete binding for the content layout. One pass of mapBindings fills a twenty-slot array. The
 * private constructor casts fourteen of those slots into the base class fields and clears the tags
 * on the tagged views. A single dirty flag drives the rebind cycle, and with no expressions in the
 * layout, executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentBindingImpl extends ContentBinding {
    /**
     * Slots 3 to 19 are located by view id through this map, while slots 0 to 2 come from binding
     * tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361885,3);
        sViewsWithIds.put(2131362194,4);
        sViewsWithIds.put(2131361981,5);
        sViewsWithIds.put(2131362765,6);
        sViewsWithIds.put(2131361897,7);
        sViewsWithIds.put(2131362359,8);
        sViewsWithIds.put(2131362040,9);
        sViewsWithIds.put(2131362041,10);
        sViewsWithIds.put(2131362042,11);
        sViewsWithIds.put(2131362043,12);
        sViewsWithIds.put(2131362044,13);
        sViewsWithIds.put(2131362045,14);
        sViewsWithIds.put(2131362046,15);
        sViewsWithIds.put(2131362047,16);
        sViewsWithIds.put(2131362479,17);
        sViewsWithIds.put(2131362477,18);
        sViewsWithIds.put(2131361899,19);
    }

    /**
     * A value of -1 makes hasPendingBindings true from construction until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ContentBindingImpl(View root) {
        // Twenty slots cover indexes 0 to 19.
        this(root, mapBindings(root, 20, null, sViewsWithIds));
    }

    private ContentBindingImpl(View root, Object[] bindings) {
        // Slot indexes do not follow field order. For example, arrowIcon takes slot 7 and title
        // takes slot 6, while cstList takes 18 and recyclerList takes 17. Moving a slot in the map
        // therefore means checking every cast here.
        super(null, root, (FrameLayout) bindings[1], (ImageView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (ImageView) bindings[4], (ImageView) bindings[8], (RecyclerView) bindings[18], (RecyclerView) bindings[17], (TextView) bindings[6]);
        LinearLayout cardDetails = (LinearLayout) bindings[3];
        this.cstContent.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        // the included layout is bound by its own view binding
        Object included = bindings[2];
        if (included != null) {
            ViewBindingChecks.checkRequiredViews((View) included);
        }
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind once all the views are wired.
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
