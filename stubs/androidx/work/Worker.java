// Stand-in for androidx.work.Worker (WorkManager, an AAR not served here): doWork runs on a
// background thread of the WorkManager stand-in.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract Result doWork();
}
