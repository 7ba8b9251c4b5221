// Stand-in for androidx.work.ListenableWorker (WorkManager, an AAR not served here).
package androidx.work;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public abstract class ListenableWorker {
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.params = params;
    }

    /** True once the work was cancelled. */
    public final boolean isStopped() {
        // This reflects only the run's cancelled flag, while WorkManager also stops work for other
        // reasons, such as constraints no longer being met.
        return params.run.cancelled;
    }

    /** Publishes progress to the observers of this work's WorkInfo. */
    public final Future<Void> setProgressAsync(Data data) {
        params.run.publish(WorkInfo.State.RUNNING, data);
        return CompletableFuture.completedFuture(null);
    }

    public abstract static class Result {
        final WorkInfo.State state;

        Result(WorkInfo.State state) {
            this.state = state;
        }

        public static Result success() {
            return new Success();
        }

        public static Result failure() {
            return new Failure();
        }

        public static final class Success extends Result {
            Success() {
                super(WorkInfo.State.SUCCEEDED);
            }
        }

        public static final class Failure extends Result {
            Failure() {
                super(WorkInfo.State.FAILED);
            }
        }
    }
}
