// Stand-in for com.google.android.gms.tasks.Task: an already-finished result whose listeners are
// called on the main thread, as Play services does (an activity-scoped listener is skipped once
// that activity is finishing). It keeps no result: no listener reads one.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final Handler main = new Handler(Looper.getMainLooper());

    Task() {}

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        main.post(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) listener.onComplete(this);
        });
        return this;
    }
}
