/*
 * A TimerTask that, when its Timer fires on the timer thread, posts the stored Runnable to the
 * Handler so the work runs on that Handler's thread.
 */
package app.listener2;

import android.os.Handler;

import java.util.TimerTask;

import ads2.RunnableTask;

public final class HandlerTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable task;

    public HandlerTimerTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        handler.post(task);
    }
}
