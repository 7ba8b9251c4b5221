// Stand-in for androidx.work.WorkerParameters (WorkManager, an AAR not served here): the run a worker
// belongs to.
package androidx.work;

public final class WorkerParameters {
    final WorkManager.Run run;

    WorkerParameters(WorkManager.Run run) {
        this.run = run;
    }
}
