package app.sync;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.worker.SyncWorker;

/**
 * Starts the cloud sync: the SyncWorker as the unique work "sync-worker", whose progress the sync
 * dialog and the cloud home screen follow.
 */
public final class NoteSync {
    private NoteSync() {
    }

    /**
     * @param keepRunning true (the auto-sync after a save) leaves a sync that is already running
     *                    alone; false replaces it with a new one.
     */
    public static void syncNotes(boolean keepRunning) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncWorker.class).build();
        WorkManager.getInstance(App.instance).enqueueUniqueWork("sync-worker",
                keepRunning ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.REPLACE, request);
    }
}
