// Stand-in for androidx.work.WorkManager (an AAR not served here). It really runs the work: each
// request's Worker is built by reflection (Context, WorkerParameters) and its doWork runs on a
// background thread; every state change and progress update reaches the request's LiveData on
// the main thread. A unique work name's running work is cancelled by the next request under that name
// (the app's policy is REPLACE).
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps work only in process memory and runs it on one background thread, without WorkManager's
 * persistence across restarts. enqueueUniqueWork ignores the policy argument and always cancels
 * unfinished work under the name, whereas WorkManager honours KEEP and APPEND. Cancelling only
 * sets a flag and publishes CANCELLED, without telling the worker through onStopped as WorkManager
 * does.
 */
public final class WorkManager {
    private static WorkManager instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<UUID, Run> runs = new HashMap<>();
    private final Map<String, Run> unique = new HashMap<>();

    private WorkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager(context);
        }
        return instance;
    }

    public synchronized void enqueueUniqueWork(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        Run current = unique.get(name);
        if (current != null && !current.state.isFinished()) {
            current.cancel();
        }
        unique.put(name, start(request));
    }

    public synchronized void cancelUniqueWork(String name) {
        Run current = unique.get(name);
        if (current != null) {
            current.cancel();
        }
    }

    public synchronized LiveData<WorkInfo> getWorkInfoByIdLiveData(UUID id) {
        Run run = runs.get(id);
        return run == null ? new MutableLiveData<>() : run.info;
    }

    private Run start(OneTimeWorkRequest request) {
        Run run = new Run(request);
        runs.put(request.id, run);
        run.publish(WorkInfo.State.ENQUEUED, Data.EMPTY);
        executor.execute(run);
        return run;
    }

    final class Run implements Runnable {
        final OneTimeWorkRequest request;
        final MutableLiveData<WorkInfo> info = new MutableLiveData<>();
        volatile WorkInfo.State state = WorkInfo.State.ENQUEUED;
        volatile boolean cancelled;

        Run(OneTimeWorkRequest request) {
            this.request = request;
        }

        void publish(WorkInfo.State newState, Data progress) {
            if (state.isFinished()) {
                return;
            }
            state = newState;
            WorkInfo workInfo = new WorkInfo(request.id, newState, progress);
            main.post(() -> info.setValue(workInfo));
        }

        void cancel() {
            cancelled = true;
            publish(WorkInfo.State.CANCELLED, Data.EMPTY);
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            publish(WorkInfo.State.RUNNING, Data.EMPTY);
            ListenableWorker.Result result;
            try {
                Worker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(this));
                result = worker.doWork();
            } catch (Throwable e) {
                Log.e("WorkManager", "work failed", e);
                result = ListenableWorker.Result.failure();
            }
            if (!cancelled) {
                publish(result.state, Data.EMPTY);
            }
        }
    }
}
