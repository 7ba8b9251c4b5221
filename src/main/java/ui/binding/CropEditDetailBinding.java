/*
 * Concrete CropEditBinding that passes all fifteen constructor arguments unchanged to its parent
 * and adds one pending-work flag. The flag is read and written only inside synchronized(this):
 * invalidateAll sets it to 1 and then calls M outside the lock, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is nonzero. A static SparseIntArray
 * lists eighteen integer keys with indexes 1 to 18.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.rte.toolbar.common.simplecropview.CropImageView;

public final class CropEditDetailBinding extends CropEditBinding {

    /**
     * This class stores only 0 or 1 here, but the field is public, and hasPendingBindings counts
     * any nonzero value as pending.
     */
    public long dirtyFlags;

    public CropEditDetailBinding(Object obj, View view, AppCompatImageView appCompatImageView,
            MaterialButton materialButton, CropImageView cropImageView,
            ShapeableImageView shapeableImageView1,
            ShapeableImageView shapeableImageView2,
            ShapeableImageView shapeableImageView3,
            ShapeableImageView shapeableImageView4,
            ShapeableImageView shapeableImageView5,
            ShapeableImageView shapeableImageView6,
            ShapeableImageView shapeableImageView7,
            ShapeableImageView shapeableImageView8,
            ProgressBar progressBar,
            MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Arguments are forwarded by position, so the parent's ordering rule holds: each view must
        // sit in the same slot it has in CropEditBinding's constructor.
        super(obj,
                view,
                appCompatImageView,
                materialButton,
                cropImageView,
                shapeableImageView1,
                shapeableImageView2,
                shapeableImageView3,
                shapeableImageView4,
                shapeableImageView5,
                shapeableImageView6,
                shapeableImageView7,
                shapeableImageView8,
                progressBar,
                materialButtonToggleGroup);
    }

    @Override
    public final void invalidateAll() {
        // Writing under the same monitor the other two methods use means a concurrent reader sees
        // either 0 or 1, never a torn or stale long.
        synchronized(this){
            dirtyFlags = 0x1L;
        }
        // M runs after the monitor is released, so it is never called while this binding's lock is
        // held.
        M();
    }

    @Override
    public final void executeBindings() {
        // No view is updated; after this, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this){
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Example: a new instance holds 0 and gives false; invalidateAll makes it 1 and true;
        // executeBindings makes it 0 and false.
        synchronized(this){
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    // view ids and their binding indexes
    public static final SparseIntArray viewIndexes;
    static{
        // The eighteen keys are distinct and the indexes run 1 to 18 without gaps, so the 0 that
        // get returns for an absent key lies outside the index range.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362523,1);
        viewIndexes.put(2131362533,2);
        viewIndexes.put(2131362561,3);
        viewIndexes.put(2131362579,4);
        viewIndexes.put(2131362553,5);
        viewIndexes.put(2131362554,6);
        viewIndexes.put(2131362551,7);
        viewIndexes.put(2131362552,8);
        viewIndexes.put(2131362549,9);
        viewIndexes.put(2131362548,10);
        viewIndexes.put(2131362547,11);
        viewIndexes.put(2131362550,12);
        viewIndexes.put(2131362564,13);
        viewIndexes.put(2131362528,14);
        viewIndexes.put(2131362527,15);
        viewIndexes.put(2131362526,16);
        viewIndexes.put(2131362525,17);
        viewIndexes.put(2131362524,18);
    }
}
