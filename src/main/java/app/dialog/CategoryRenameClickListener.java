/*
 * Confirms or cancels renaming a category from an edit-text sheet. Mode 0 only dismisses.
 * Otherwise a non-blank input replaces the category title at the item's adapter position, and the
 * CategoryActivity's category list is saved as JSON under LIST_CATEGORY in SP_SETTING. The changed
 * row is then redrawn. The payload must be a PendingRecord linking the list item to its
 * CategoryDataHolder.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EditTextDialogBinding;

import ads.PendingRecord;
import app.ui2.CategoryDataHolder;
import app.ui2.CategoryItem;
import holders.CategoryHolder;
import callbacks.RecordObserver;

import android.view.View;

import com.google.gson.Gson;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.CategoryActivity;

import java.util.List;

public final class CategoryRenameClickListener implements View.OnClickListener {

	public final int mode;

	public final LayoutSheet dialog;

	public CategoryRenameClickListener(LayoutSheet dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (this.mode) {
			case 0:
				this.dialog.dismiss();
				return;
			default:
				// Blank or whitespace-only input is ignored, but the title stored is the untrimmed
				// text, so ' Work ' keeps its spaces.
				if (!((EditTextDialogBinding) this.dialog.binding).inputField.getText().toString().trim()
						.isEmpty()) {
					PendingRecord record = (PendingRecord) this.dialog.payload;
					if (record != null) {
						String title = ((EditTextDialogBinding) this.dialog.binding).inputField.getText().toString();
						RecyclerView.ViewHolder item = (CategoryItem) record.item;
						CategoryDataHolder dataHolder = (CategoryDataHolder) ((RecordObserver) record.owner).owner;
						// Any exception during the update, save or redraw is swallowed, and the
						// sheet still closes.
						try {
							dataHolder.items.set(item.getPosition(), title);
							CategoryHolder categoryHolder = (CategoryHolder) dataHolder.payload;
							if (categoryHolder != null) {
								App.logEvent("rename_category");
								List categories = ((CategoryActivity) categoryHolder.activity).categories;
								Gson gson = new Gson();
								App.instance.getSharedPreferences("SP_SETTING", 0).edit()
										.putString("LIST_CATEGORY", gson.toJson(categories)).apply();
							}
							int position = item.getPosition();
							dataHolder.notifyItemChanged(position);
						} catch (Exception ignored) {
						}
					}
				}
				this.dialog.dismiss();
				return;
		}
	}
}
