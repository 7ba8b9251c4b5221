package app.dialog;

import observer.RecordObserver;
import tasks.FileUtils;
import work.WorkScheduler;
import worktasks.CancelWorkTask;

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
                if (FileUtils.isSyncActive()) {
                    WorkScheduler workScheduler = WorkScheduler.getInstance(App.context);
                    CancelWorkTask cancelTask = new CancelWorkTask(workScheduler, "sync-worker", 1);
                    ((RecordObserver) workScheduler.executor).execute(cancelTask);
                }
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
