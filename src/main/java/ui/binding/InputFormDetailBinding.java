/*
 * Concrete InputFormBinding that forwards its six views in order and adds a long flag guarded by
 * the instance lock: invalidateAll sets it to 1 and then calls M, executeBindings resets it to 0
 * without binding any view, and hasPendingBindings tests it. A static table maps six integer keys
 * to indexes 1 to 6.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormDetailBinding extends InputFormBinding {

    /**
     * Holds 0 until the first invalidateAll; any nonzero value reads as pending.
     */
    public long dirtyFlags;

    public InputFormDetailBinding(Object obj, View view, AppCompatImageView appCompatImageView,
            MaterialButton materialButton,
            TextInputEditText textInputEditText,
            TextInputEditText textInputEditText2,
            TextInputLayout textInputLayout,
            TextInputLayout textInputLayout2) {
        super(obj, view, appCompatImageView, materialButton,


                textInputEditText, textInputEditText2,


                textInputLayout, textInputLayout2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            dirtyFlags = 0x1L;
        }
        // M is called after the synchronized block ends, not under the lock.
        M();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            // Clearing is the whole effect: the next hasPendingBindings returns false.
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
        // Indexes 1 to 6 are unique per key, and get on an absent key yields 0, which no entry
        // uses.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362523,1);
        viewIndexes.put(2131362573,2);
        viewIndexes.put(2131362536,3);
        viewIndexes.put(2131362572,4);
        viewIndexes.put(2131362535,5);
        viewIndexes.put(2131362524,6);
    }
}
