package app.data;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Where the note store does its work (a background thread) and where it delivers (main thread). */
public final class RepositorySchedulers {
    /**
     * Schedulers.io grows its thread pool as needed, which suits blocking file reads.
     */
    public static final Scheduler SCHEDULER_IO = Schedulers.io();
    public static final Scheduler SCHEDULER_MAIN = AndroidSchedulers.mainThread();

    private RepositorySchedulers() {
    }
}
