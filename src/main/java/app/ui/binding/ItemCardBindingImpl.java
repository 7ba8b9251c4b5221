/*
 * Fills the item card binding from an inflated root. mapBindings places the views into a nine-slot
 * array, bindHeaderInclude and bindFooterInclude check and wrap the include roots in slots 4 and
 * 5, and ViewBindingChecks checks the optional include in slot 3. If any checked include lacks a
 * required child, construction stops with a NullPointerException that names that child. Dirty-flag
 * handling matches the other bindings, and no expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBindingImpl extends ItemCardBinding {
    public long mDirtyFlags = -1L;

    /**
     * Five entries fill slots 4 to 8; slots 0 to 3 are not listed in this table.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131362808, 4);
        VIEWS_WITH_IDS.put(2131362812, 5);
        VIEWS_WITH_IDS.put(2131361885, 6);
        VIEWS_WITH_IDS.put(2131362194, 7);
        VIEWS_WITH_IDS.put(2131361899, 8);
    }

    public ItemCardBindingImpl(View root) {
        // Nine slots, indexed 0 to 8, cover every cast in the private constructor.
        this(root, ViewDataBinding.mapBindings(root, 9, null, VIEWS_WITH_IDS));
    }

    private ItemCardBindingImpl(
        View root,
        Object[] bindings
    ) {
        // The include wrappers are built while the super arguments are evaluated, so a missing
        // child view throws before any field is assigned.
        super(
            null,
            root,
            (FrameLayout) bindings[1],
            (ImageView) bindings[7],
            bindHeaderInclude(bindings[4]),
            bindFooterInclude(bindings[5])
        );
        LinearLayout cardTitleContainer = (LinearLayout) bindings[6];
        CardView rootCardView = (CardView) bindings[8];
        container.setTag(null);
        RelativeLayout iconContainer = (RelativeLayout) bindings[0];
        iconContainer.setTag(null);
        Object progressInclude = bindings[3];
        // The slot 3 include is optional: when the layout lacks it, the check is skipped instead
        // of failing.
        if (progressInclude != null) {
            ViewBindingChecks.checkRequiredViews((View) progressInclude);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        N(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        M();
    }

    // Checks the included header layout and wraps it; throws if a required child view is missing
    private static RelativeLayoutHolder bindHeaderInclude(Object include) {
        // A null slot means the layout has no header include, and headerInclude then stays null.
        if (include == null) {
            return null;
        }
        View includeRoot = (View) include;
        // missingId always holds the ID about to be looked up, so a failed lookup leaves it naming
        // that child. For example, if both TextViews exist but the ImageView does not, the loop
        // exits with the third ID and the message reports it.
        int missingId = 2131361868;
        if ((TextView) ViewBindings.findChildViewById(includeRoot, 2131361868) != null) {
            // The root is cast only after the first child is found, so a root that is not a
            // RelativeLayout fails with a ClassCastException, not the missing-view message.
            RelativeLayout includeLayout = (RelativeLayout) includeRoot;
            missingId = 2131361870;
            if ((TextView) ViewBindings.findChildViewById(includeRoot, 2131361870) != null) {
                missingId = 2131362809;
                if ((ImageView) ViewBindings.findChildViewById(includeRoot, 2131362809) != null) {
                    missingId = 2131362810;
                    if ((RelativeLayout) ViewBindings.findChildViewById(includeRoot, 2131362810) != null) {
                        missingId = 2131362811;
                        if ((LinearLayout) ViewBindings.findChildViewById(includeRoot, 2131362811) != null) {
                            // This line is reached only when all five children exist.
                            return new RelativeLayoutHolder(includeLayout);
                        }
                    }
                }
            }
        }
        String resourceName = includeRoot.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Checks the included footer layout and wraps it; throws if a required child view is missing
    private static RelativeLayoutHolder bindFooterInclude(Object include) {
        // Runs the same five-step check as the header against the footer's own IDs; a null slot
        // likewise leaves footerInclude null.
        if (include == null) {
            return null;
        }
        View includeRoot = (View) include;
        int missingId = 2131361871;
        if ((TextView) ViewBindings.findChildViewById(includeRoot, 2131361871) != null) {
            RelativeLayout includeLayout = (RelativeLayout) includeRoot;
            missingId = 2131361873;
            if ((TextView) ViewBindings.findChildViewById(includeRoot, 2131361873) != null) {
                missingId = 2131362813;
                if ((ImageView) ViewBindings.findChildViewById(includeRoot, 2131362813) != null) {
                    missingId = 2131362814;
                    if ((RelativeLayout) ViewBindings.findChildViewById(includeRoot, 2131362814) != null) {
                        missingId = 2131362815;
                        if ((LinearLayout) ViewBindings.findChildViewById(includeRoot, 2131362815) != null) {
                            return new RelativeLayoutHolder(includeLayout);
                        }
                    }
                }
            }
        }
        String resourceName = includeRoot.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
