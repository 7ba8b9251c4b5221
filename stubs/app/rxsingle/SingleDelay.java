// Stand-in for RxJava's SingleDelay (its fields, which RxJava keeps package-private), under the name the tree uses (app/support/core/AdHolder.kt).
package app.rxsingle;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

public final class SingleDelay {
    public final long time;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public SingleDelay(long time, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }
}
