/*
 * Fills the image-button binding from a root view that is already inflated.
 * ViewDataBinding.mapBindings uses the static ID table to place each view into an array, and the
 * constructor casts array slots into the inherited fields. The dirty-flag methods record and clear
 * pending work. No expressions are bound, so executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;

public final class ImageButtonsBindingImpl extends ImageButtonsBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the constructor
     * then narrows it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mRootLayout;

    /**
     * Maps view resource IDs to slots in the bindings array; its thirteen entries fill slots 1 to
     * 13, and slot 0 holds the root layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131362501, 1);
        VIEWS_WITH_IDS.put(2131362650, 2);
        VIEWS_WITH_IDS.put(2131362648, 3);
        VIEWS_WITH_IDS.put(2131362645, 4);
        VIEWS_WITH_IDS.put(2131362646, 5);
        VIEWS_WITH_IDS.put(2131362647, 6);
        VIEWS_WITH_IDS.put(2131362651, 7);
        VIEWS_WITH_IDS.put(2131362652, 8);
        VIEWS_WITH_IDS.put(2131362653, 9);
        VIEWS_WITH_IDS.put(2131362654, 10);
        VIEWS_WITH_IDS.put(2131362649, 11);
        VIEWS_WITH_IDS.put(2131362502, 12);
        VIEWS_WITH_IDS.put(2131362216, 13);
    }

    public ImageButtonsBindingImpl(View root) {
        // The 14 is the array length and must exceed the largest slot in VIEWS_WITH_IDS, which
        // here is 13, or mapping would overrun the array.
        this(root, ViewDataBinding.mapBindings(root, 14, null, VIEWS_WITH_IDS));
    }

    private ImageButtonsBindingImpl(
        View root,
        Object[] bindings
    ) {
        // Slots do not follow field order: imageOne comes from slot 5, imageTwo from 6, imageThree
        // from 2, and the two panels from 9 and 10, so editing the ID table means updating these
        // casts to match.
        super(
            null,
            root,
            (AppCompatImageView) bindings[5],
            (AppCompatImageView) bindings[6],
            (AppCompatImageView) bindings[2],
            (LinearLayout) bindings[9],
            (LinearLayout) bindings[10]
        );
        // Views without a field are still type-checked
        ShapeableImageView shapeImage = (ShapeableImageView) bindings[13];
        RelativeLayout leftContainer = (RelativeLayout) bindings[1];
        RelativeLayout secondContainer = (RelativeLayout) bindings[12];
        AppCompatImageView imageFour = (AppCompatImageView) bindings[4];
        AppCompatImageView imageFive = (AppCompatImageView) bindings[3];
        AppCompatImageView imageSix = (AppCompatImageView) bindings[11];
        RelativeLayout cardLayout = (RelativeLayout) bindings[7];
        LinearLayout cardRow = (LinearLayout) bindings[8];
        mRootLayout = (FrameLayout) bindings[0];
        mRootLayout.setTag(null);
        N(root);
        // Leaves the binding marked dirty, so a pending pass is reported until executeBindings
        // clears it.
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
            // The flag is set under the lock before M() runs, so any thread calling
            // hasPendingBindings sees true by that point.
            mDirtyFlags = 0x1L;
        }
        M();
    }
}
