/*
 * Buttons of the sync progress sheet. Mode 0 cancels the unique sync-worker job through
 * WorkManager when NoteSync reports a sync running, then closes. Any other mode only closes.
 */
package app.dialog;

import app.sync.NoteSync;
import androidx.work.WorkManager;

import android.view.View;

import com.velvania.appnote.App;

public final class SyncDialogClickListener implements View.OnClickListener {
    public final int mode;

    public final SyncProgressDialog dialog;

    public SyncDialogClickListener(SyncProgressDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Cancels the running sync work before closing
                if (NoteSync.isSyncActive()) {
                    // Cancelling by the unique name stops whichever sync-worker request is queued
                    // or running.
                    WorkManager.getInstance(App.instance).cancelUniqueWork("sync-worker");
                }
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
