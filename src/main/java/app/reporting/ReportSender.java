/*
 * Sends crash reports through a transport and tracks how long its bounded work queue stays full.
 * sendReport wraps a report's payload in a highest-priority event and schedules it with a
 * SendReportCallback that carries the caller's listener and a flag set for sends begun within two
 * seconds of construction. updateFillLevel keeps a level between 0 and 100 that rises one step per
 * elapsed interval while the queue holds queueLimit items and falls otherwise. The same queue
 * backs the single-thread executor.
 */
package app.reporting;

import app.model.Payload;

import app.tasks.TitleEditSheet;

import app.transport.Priority;

import app.transport.Event;

import app.runtime.Transport;

import app.crash.Report;

import app.settings.ReportConfig;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.measurement.L1_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final double capacity;
    public final double refillRate;
    public final long intervalMillis;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final Transport transport;
    public final L1_2 logger;
    public final long createdAtMillis;
    public final int queueLimit;
    public int fillLevel;
    public long lastUpdateMillis;

    /**
     * Whole intervals only count: with intervalMillis 1000, a full queue, fillLevel 10 and 2500 ms
     * since the last update, elapsedIntervals is 2 and the level becomes 12, while the leftover
     * 500 ms is dropped because lastUpdateMillis resets to now. When the level does not change,
     * time keeps accumulating. So a level held at 100 for 50 intervals drops by 50 at once when
     * the queue stops being full.
     */
    public final int updateFillLevel() {
        // The first call starts the clock, so it measures zero intervals and returns the current
        // level.
        if (lastUpdateMillis == 0L) {
            lastUpdateMillis = System.currentTimeMillis();
        }
        int elapsedIntervals =
                (int) ((System.currentTimeMillis() - lastUpdateMillis) / intervalMillis);
        int newLevel =
                queue.size() == queueLimit
                        ? Math.min(100, fillLevel + elapsedIntervals)
                        : Math.max(0, fillLevel - elapsedIntervals);
        if (fillLevel != newLevel) {
            fillLevel = newLevel;
            lastUpdateMillis = System.currentTimeMillis();
        }
        return newLevel;
    }

    public ReportSender(Transport transport, ReportConfig config, L1_2 queueChecker) {
        this.capacity = config.queueCapacity;
        this.refillRate = config.refillRate;
        long intervalMillis = config.intervalSeconds * 1000L;
        this.intervalMillis = intervalMillis;
        this.transport = transport;
        this.logger = queueChecker;
        this.createdAtMillis = SystemClock.elapsedRealtime();
        // The double capacity is truncated, so 4.9 gives a bound of 4. ArrayBlockingQueue throws
        // IllegalArgumentException for a bound below 1.
        int capacity = (int) this.capacity;
        this.queueLimit = capacity;
        this.queue = new ArrayBlockingQueue(capacity);
        // One worker thread with the bounded queue as its work queue. Under the default rejection
        // policy, a task submitted while the thread is busy and the queue is full throws
        // RejectedExecutionException.
        this.executor =
                new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.fillLevel = 0;
        this.lastUpdateMillis = 0L;
    }

    public final void sendReport(Report report, TitleEditSheet listener) {
        String msg = "Sending report through Google DataTransport: " + report.id;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
        // Both ends use elapsedRealtime, so wall-clock changes do not shift this two-second
        // window.
        boolean teleportEnabled =
                SystemClock.elapsedRealtime() - createdAtMillis < 2000L;
        Event<Payload> event =
                new Event<>(
                        report.payload, Priority.HIGHEST, null);
        SendReportCallback callback =
                new SendReportCallback(this, listener, teleportEnabled, report);
        transport.schedule(event, callback);
    }
}
