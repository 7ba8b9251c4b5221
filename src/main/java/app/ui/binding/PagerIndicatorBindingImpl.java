/*
 * Concrete pager binding that takes its views directly from the caller instead of mapping them
 * from a root view, and tracks pending work with one dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PagerIndicatorBindingImpl extends PagerIndicatorBinding {
    /**
     * Defaults to 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * Three entries map resource IDs to slots 1 to 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131362504, 1);
        VIEWS_WITH_IDS.put(2131362794, 2);
        VIEWS_WITH_IDS.put(2131362078, 3);
    }

    public PagerIndicatorBindingImpl(
        Object bindingComponent,
        View rootView,
        DotsIndicator dotsIndicator,
        ViewPager viewPager
    ) {
        super(
            bindingComponent,
            rootView,
            dotsIndicator, viewPager
        );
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
}
