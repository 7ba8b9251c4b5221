package app.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.work.observers.ObserverAdapter;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.worker.SyncWorker;

/**
 * Starts the cloud sync as the unique work "sync-worker"; its progress and end are relayed over
 * EventBus (ObserverAdapter). A sync started after a save (automatic) leaves a running one alone;
 * one the user asks for replaces it.
 */
public final class NoteSync {
    public static final String WORK_NAME = "sync-worker";

    /**
     * volatile, because the flag is written by the observer and may be read by callers on other
     * threads.
     */
    private static volatile boolean active;

    private NoteSync() {
    }

    public static void syncNotes(boolean automatic) {
        // An automatic sync is skipped while one runs; a user-requested one always continues.
        if (automatic && active) {
            return;
        }
        WorkManager workManager = WorkManager.getInstance(App.instance);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncWorker.class).build();
        // REPLACE cancels a running sync of this name and starts this one.
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
        LiveData<WorkInfo> workInfo = workManager.getWorkInfoByIdLiveData(request.getId());
        // Set before observing, so a call arriving now already sees a running sync.
        active = true;
        // Relays progress and the end over EventBus; it is kept alongside the finish observer
        // below.
        workInfo.observeForever(new ObserverAdapter(workInfo, 0));
        workInfo.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo info) {
                // Finished includes succeeded, failed and cancelled, so any of them clears the
                // flag.
                if (info != null && info.getState().isFinished()) {
                    active = false;
                    // Observers added with observeForever stay until removed, so this one removes
                    // itself once finished.
                    workInfo.removeObserver(this);
                }
            }
        });
    }

    /** True while a sync that was started here has not finished. */
    public static boolean isSyncActive() {
        return active;
    }

    /**
     * Cancels the work by name; active is cleared only when the finish observer sees the cancelled
     * state.
     */
    public static void cancel() {
        WorkManager.getInstance(App.instance).cancelUniqueWork(WORK_NAME);
    }
}
