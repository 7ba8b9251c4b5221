/*
 * Concrete RecordToolbarBinding that forwards its six views by position and tracks pending work in
 * one long under synchronized(this). invalidateAll sets the long to 1 and then calls M,
 * executeBindings clears it, and hasPendingBindings checks it for nonzero. A static table maps
 * seven integer keys to indexes 1 to 7.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.ixronia.rte.toolbar.record.recorder.RecordView;

public final class RecordToolbarDetailBinding extends RecordToolbarBinding {

    public long dirtyFlags;

    public RecordToolbarDetailBinding(Object obj, View view, RecordView recordView,
            MaterialButton saveButton,
            MaterialButton discardButton,
            MaterialButton pauseButton,
            AppCompatTextView durationText,
            AppCompatTextView titleText) {
        // Parameter names here match the parent fields, but binding is by position: the third
        // MaterialButton argument always lands in pauseButton.
        super(obj, view, recordView, saveButton, discardButton, pauseButton, durationText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            dirtyFlags = 0x1L;
        }
        // M is called outside the lock, after the flag is already 1.
        M();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            // No views are touched; only the flag returns to 0.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Indexes belong to this table only: key 2131362523 maps to 4 here but to 1 in the other
        // classes' tables.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362576,1);
        viewIndexes.put(2131362530,2);
        viewIndexes.put(2131362517,3);
        viewIndexes.put(2131362523,4);
        viewIndexes.put(2131362519,5);
        viewIndexes.put(2131362524,6);
        viewIndexes.put(2131362575,7);
    }
}
