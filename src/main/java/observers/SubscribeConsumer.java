package observers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes a Single's result or error on to an observer on the given scheduler (as observeOn does);
 * disposing it disposes the upstream and drops a result not yet delivered.
 */
public final class SubscribeConsumer<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    public final SingleObserver<? super T> downstream;
    public final Scheduler scheduler;
    private T value;
    private Throwable error;
    private volatile boolean disposed;
    private Disposable upstream;

    public SubscribeConsumer(SingleObserver<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        // The downstream gets this object, so disposing it also cancels the scheduled delivery.
        downstream.onSubscribe(this);
    }

    @Override
    public void onSuccess(T t) {
        // The value is stored before scheduling, so run() on the scheduler thread reads it.
        value = t;
        set(scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        set(scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        // A dispose before this runs drops the result.
        if (disposed) return;
        // An error takes precedence; a null error means success, even when the value is null.
        if (error != null) downstream.onError(error);
        else downstream.onSuccess(value);
    }

    @Override
    public void dispose() {
        disposed = true;
        // upstream is still null if dispose() comes before onSubscribe.
        if (upstream != null) upstream.dispose();
        // This holds the task that onSuccess or onError scheduled, or null before either ran.
        Disposable scheduled = get();
        if (scheduled != null) scheduled.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
