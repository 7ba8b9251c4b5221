// Stand-in for androidx.work.WorkInfo (WorkManager, an AAR not served here).
package androidx.work;

import java.util.UUID;

/**
 * Holds only id, state and progress, while WorkManager's also gives output data, tags and a run
 * attempt count.
 */
public final class WorkInfo {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    private final UUID id;
    private final State state;
    private final Data progress;

    public WorkInfo(UUID id, State state, Data progress) {
        this.id = id;
        this.state = state;
        this.progress = progress;
    }

    public UUID getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    public Data getProgress() {
        return progress;
    }
}
