/*
 * Clears the dialog reference on the TitleEditSheet it was built with once that dialog is
 * dismissed, so the sheet keeps no stale dialog; a null owner fails the Kotlin null check.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.tasks.TitleEditSheet;

public final class ClearOnDismissListener implements DialogInterface.OnDismissListener {
    public final TitleEditSheet owner;

    public ClearOnDismissListener(TitleEditSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        TitleEditSheet sheet = owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.dialog = null;
    }
}
