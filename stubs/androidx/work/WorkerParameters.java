// Stand-in for androidx.work.WorkerParameters (WorkManager, an AAR not served here): one run's id.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    final UUID id;
    final WorkManager.Run run;

    WorkerParameters(UUID id, WorkManager.Run run) {
        this.id = id;
        this.run = run;
    }

    public UUID getId() {
        return id;
    }
}
