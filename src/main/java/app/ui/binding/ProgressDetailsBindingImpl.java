/*
 * Fills the progress details binding from an inflated root. The ID table maps views into a
 * six-slot array, the constructor casts them into the inherited fields, and the root FrameLayout
 * is kept in its own field. The dirty flags only record and clear pending work, because no
 * expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.ViewDataBinding;

public final class ProgressDetailsBindingImpl extends ProgressDetailsBinding {
    public long mDirtyFlags = -1L;
    public final FrameLayout mRootLayout;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Five entries fill slots 1 to 5, and slot 0 is the root; the IDs for slots 4 and 5 also
        // appear in SortOptionsBindingImpl's table.
        VIEWS_WITH_IDS.put(2131362764, 1);
        VIEWS_WITH_IDS.put(2131362446, 2);
        VIEWS_WITH_IDS.put(2131362770, 3);
        VIEWS_WITH_IDS.put(2131361933, 4);
        VIEWS_WITH_IDS.put(2131361950, 5);
    }

    public ProgressDetailsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEWS_WITH_IDS));
    }

    private ProgressDetailsBindingImpl(
        View root,
        Object[] bindings
    ) {
        // Slot order differs from field order: titleText is slot 4, subtitleText 5, progressBar 2,
        // percentText 1 and statusText 3, so these casts must change along with the ID table.
        super(
            null,
            root,
            (TextView) bindings[4],
            (TextView) bindings[5],
            (LinearProgressIndicator) bindings[2],
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[3]
        );
        mRootLayout = (FrameLayout) bindings[0];
        mRootLayout.setTag(null);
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
}
