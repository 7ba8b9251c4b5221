/*
 * Completes one report send. A failure passes the exception to the listener. A success passes the
 * report, but if the send began within two seconds of the sender's creation, it first starts a
 * TaskRunnable for the sender on a new thread and blocks on a latch.
 */
package app.reporting;

import app.crash.LogSink;

import app.crash.Report;

import app.tasks.TitleEditSheet;

import app.transport.BaseAd;

import app.dispatch.TaskRunnable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class SendReportCallback implements BaseAd {
    public final ReportSender sender;
    public final TitleEditSheet listener;
    public final boolean sentRecently;
    public final Report report;

    public SendReportCallback(
            ReportSender sender, TitleEditSheet listener, boolean sentRecently, Report report) {
        this.sender = sender;
        this.listener = listener;
        this.sentRecently = sentRecently;
        this.report = report;
    }

    @Override
    public final void onResult(Exception exception) {
        // Returning here means setResult is never called for a failed send.
        if (exception != null) {
            listener.setException(exception);
            return;
        }
        if (sentRecently) {
            // Run the sender task on its own thread and wait up to two seconds for it, ignoring interrupts.
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new TaskRunnable(sender, 11, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executor = LogSink.executor;
            boolean interrupted = false;
            try {
                long remainingNanos = unit.toNanos(2L);
                // A fixed deadline keeps the total wait near two seconds across repeated
                // interrupts instead of restarting the full timeout each time.
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // Breaks whether the latch reached zero or the time ran out, since await's
                        // boolean result is ignored. A negative remaining time makes await return
                        // at once.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    // Restores the interrupt flag cleared in the loop, so code further up the
                    // stack still sees it.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Reached after the wait and when sentRecently is false, so every successful send resolves
        // the listener with the report.
        listener.setResult(report);
    }
}
