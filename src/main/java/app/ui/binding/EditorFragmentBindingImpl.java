/*
 * Builds the editor screen binding from an already inflated root view. The public constructor asks
 * ViewDataBinding.mapBindings for a 35-slot array, and viewIdMap places each view that has a
 * listed id into slots 3 to 34. The private constructor casts each slot to the type the parent
 * constructor expects. It then nulls the tags of slots 0 and 1, checks slot 2 when present, calls
 * N on the root and finally calls invalidateAll, so the object starts with pending bindings. From
 * then on dirtyFlags follows the set, clear and test cycle under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jimcoven.view.JCropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class EditorFragmentBindingImpl extends EditorFragmentBinding {

    /**
     * Thirty-two entries, one per slot from 3 to 34. Slots 0 to 2 have no entry here.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, which is nonzero, so the instance counts as pending from creation.
     * invalidateAll later sets it to 1, and only executeBindings brings it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362233, 3);
        viewIdMap.put(2131361911, 4);
        viewIdMap.put(2131361867, 5);
        viewIdMap.put(2131362766, 6);
        viewIdMap.put(2131362767, 7);
        viewIdMap.put(2131361886, 8);
        viewIdMap.put(2131362728, 9);
        viewIdMap.put(2131362198, 10);
        viewIdMap.put(2131362125, 11);
        viewIdMap.put(2131362206, 12);
        viewIdMap.put(2131362208, 13);
        viewIdMap.put(2131362203, 14);
        viewIdMap.put(2131362446, 15);
        viewIdMap.put(2131362024, 16);
        viewIdMap.put(2131362689, 17);
        viewIdMap.put(2131362485, 18);
        viewIdMap.put(2131362195, 19);
        viewIdMap.put(2131362483, 20);
        viewIdMap.put(2131362129, 21);
        viewIdMap.put(2131362781, 22);
        viewIdMap.put(2131361975, 23);
        viewIdMap.put(2131361901, 24);
        viewIdMap.put(2131362087, 25);
        viewIdMap.put(2131362094, 26);
        viewIdMap.put(2131362089, 27);
        viewIdMap.put(2131362090, 28);
        viewIdMap.put(2131362088, 29);
        viewIdMap.put(2131362091, 30);
        viewIdMap.put(2131362095, 31);
        viewIdMap.put(2131362093, 32);
        viewIdMap.put(2131362096, 33);
        viewIdMap.put(2131362092, 34);
    }

    public EditorFragmentBindingImpl(@NonNull View root) {
        // The slot count 35 is one more than the highest index in viewIdMap (34), so the last
        // mapped card has a place in the array.
        this(root, ViewDataBinding.mapBindings(root, 35, null, viewIdMap));
    }

    private EditorFragmentBindingImpl(View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, cardFilter receives
        // bindings[25] while the next parameter, cardRotate, receives bindings[29]. Each cast
        // checks only the view's type, so a wrong slot of the right type goes unnoticed.
        super(null, root, (FrameLayout) bindings[1], (LinearLayoutCompat) bindings[5],
                (AppBarLayout) bindings[8], (JCropImageView) bindings[24],
                (AppCompatImageView) bindings[4], (CardView) bindings[23], (RelativeLayout) bindings[16],
                (MaterialCardView) bindings[25], (MaterialCardView) bindings[29],
                (MaterialCardView) bindings[27], (MaterialCardView) bindings[28], (MaterialCardView) bindings[30],
                (MaterialCardView) bindings[34], (MaterialCardView) bindings[32],
                (MaterialCardView) bindings[26], (MaterialCardView) bindings[31], (MaterialCardView) bindings[33],
                (AppCompatEditText) bindings[11],
                (FrameLayout) bindings[21], (AppCompatImageView) bindings[19],
                (AppCompatImageButton) bindings[10], (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13],
                (DrawerLayout) bindings[3], (ProgressBar) bindings[15], (RecyclerView) bindings[20],
                (RecyclerView) bindings[18], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (RelativeLayout) bindings[22]);
        // Type-checked only, not kept as fields
        LinearLayoutCompat listContainer = (LinearLayoutCompat) bindings[17];
        // A ClassCastException on this line or the one above means the view in slot 9 or 17 is not
        // a LinearLayoutCompat.
        LinearLayoutCompat toolbarContainer = (LinearLayoutCompat) bindings[9];
        // Sets the tags of slot 1 (through the rootFrame field, already assigned by super) and of
        // slot 0 to null. These are two of the slots that viewIdMap does not fill.
        rootFrame.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 2 is optional: it is skipped when mapBindings left it null and otherwise goes to
        // ViewBindingChecks.checkRequiredViews.
        if (bindings[2] != null) {
            ViewBindingChecks.checkRequiredViews((View) bindings[2]);
        }
        N(root);
        // Runs after every field and tag is set, so the flag becomes 1 only once the binding is
        // complete.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No data values are bound, so executing only clears the flag, and the next
            // hasPendingBindings returns false.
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
