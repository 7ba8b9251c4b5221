/*
 * Background thread that runs its own message loop and publishes a Handler bound to it. The
 * constructor starts the thread at once, and run assigns handler on the new thread. Callers must
 * therefore wait on readyLatch before reading handler.
 */
package app.worker;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class LooperThread extends Thread {
    // -1000 keeps the thread's default priority
    public final int priority;

    /**
     * volatile, so the value written on the looper thread is visible to the threads that wait on
     * the latch.
     */
    public volatile Handler handler;

    public final CountDownLatch readyLatch;

    public LooperThread(String name) {
        this.priority = -1000;
        this.handler = null;
        this.readyLatch = new CountDownLatch(1);
        setName(name);
        start();
    }

    @Override
    public final void run() {
        Looper.prepare();
        Looper current = Looper.myLooper();
        this.handler = new Handler(current,
                new MessageCallback(this));

        // Released only after handler is assigned, so a thread that has waited sees it set.
        readyLatch.countDown();
        if (priority != -1000) {
            android.os.Process.setThreadPriority(priority);
        }
        Looper.loop();
    }
}
