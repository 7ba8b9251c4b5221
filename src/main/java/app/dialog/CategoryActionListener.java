/*
 * Handles taps on the two panels of a category action sheet (LayoutSheet type 2). Both branches
 * read the sheet's payload as a RecordObserver: its owner is the CategoryDataHolder and its item
 * is the chosen CategoryItem. Kind 0 opens a type-8 rename dialog prefilled with the observer's
 * tag. Any other kind removes the category from the holder, saves the category list and notifies
 * the holder. The originating sheet is dismissed on every path, including a null payload.
 */
package app.dialog;

import ads.PendingRecord;
import holders.CategoryHolder;
import callbacks.RecordObserver;
import app.ui2.CategoryDataHolder;
import app.ui2.CategoryItem;
import app.ui.binding.EditTextDialogBinding;
import com.google.gson.Gson;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.CategoryActivity;

import android.view.View;

public final class CategoryActionListener implements View.OnClickListener {
    public final int kind;
    public final LayoutSheet owner;

    public CategoryActionListener(LayoutSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LayoutSheet sheet = this.owner;
                RecordObserver observer = (RecordObserver) sheet.payload;
                if (observer != null) {
                    // Type 8 binds EditTextDialogBinding in onViewCreated, which is why the
                    // binding cast below matches; the null check skips prefilling when no binding
                    // has been assigned yet.
                    LayoutSheet dialog = new LayoutSheet(((CategoryDataHolder) observer.owner).context, 8, false);
                    dialog.setContentView(2131558501);
                    EditTextDialogBinding dialogBinding = (EditTextDialogBinding) dialog.binding;
                    if (dialogBinding != null) {
                        dialogBinding.inputField.setText((String) observer.tag);
                    }
                    dialog.params.gravity = 17;
                    dialog.show();
                    // The PendingRecord carries the observer and the CategoryItem into the new
                    // dialog as its payload, where that dialog's own listeners pick it up.
                    dialog.payload = new PendingRecord(observer, 10, (CategoryItem) observer.item);
                }
                sheet.dismiss();
                return;
            }
            default: {
                LayoutSheet dialog = this.owner;
                RecordObserver observer = (RecordObserver) dialog.payload;
                if (observer != null) {
                    CategoryDataHolder holder = (CategoryDataHolder) observer.owner;
                    CategoryItem category = (CategoryItem) observer.item;
                    // Removes by the category's own position and then reports that same position
                    // to notifyItemRemoved; the list must change before the notification so both
                    // agree.
                    holder.items.remove(category.getPosition());
                    CategoryHolder ctx = (CategoryHolder) holder.payload;
                    if (ctx != null) {
                        App.logEvent("delete_category");
                        Gson gson = new Gson();
                        // Stores the activity's category list as JSON under LIST_CATEGORY in
                        // SP_SETTING; apply() writes in the background. When the holder has no
                        // CategoryHolder payload this and the log event are skipped, so only the
                        // in-memory list changes.
                        App.instance.getSharedPreferences("SP_SETTING", 0).edit().putString("LIST_CATEGORY", gson.toJson(((CategoryActivity) ctx.activity).categories)).apply();
                    }
                    int id = category.getPosition();
                    holder.notifyItemRemoved(id);
                }
                dialog.dismiss();
            }
        }
    }
}
