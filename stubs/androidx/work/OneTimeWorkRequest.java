// Stand-in for androidx.work.OneTimeWorkRequest (WorkManager, an AAR not served here).
package androidx.work;

import java.util.UUID;

/**
 * Unlike WorkManager's, this request carries only a random id and the worker class, with no input
 * data, constraints or tags.
 */
public final class OneTimeWorkRequest {
    final UUID id = UUID.randomUUID();
    final Class<? extends Worker> workerClass;

    OneTimeWorkRequest(Class<? extends Worker> workerClass) {
        this.workerClass = workerClass;
    }

    public UUID getId() {
        return id;
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass);
        }
    }
}
