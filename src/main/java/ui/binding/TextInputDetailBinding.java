/*
 * Concrete TextInputBinding that passes its four views through in order and keeps a lock-guarded
 * long: invalidateAll sets it to 1 and calls M, executeBindings resets it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputDetailBinding extends TextInputBinding {

	/**
	 * Starts at 0, so a new instance reports no pending bindings.
	 */
	public long dirtyFlags;

	public TextInputDetailBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
		super(obj, view, appCompatImageView,  materialButton,
		textInputEditText, textInputLayout);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this){
			dirtyFlags = 0x1L;
		}
		M();
	}

	@Override
	public final void executeBindings() {
		synchronized(this){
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
		// Four keys map to indexes 1 to 4, leaving the 0 that SparseIntArray.get returns for a
		// missing key free of any entry.
		viewIndexes = new SparseIntArray();
		viewIndexes.put(2131362523,1);
		viewIndexes.put(2131362572,2);
		viewIndexes.put(2131362535,3);
		viewIndexes.put(2131362524,4);
	}
}
