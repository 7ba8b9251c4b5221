/*
 * Posts a reload task to the state handler when the device orientation changes and orientation
 * reload is enabled. The last seen value lives in a shared AtomicInteger.
 */
package ads;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;

import app.dispatch.TaskRunnable;
import adstate.AdState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class OrientationReceiver extends BroadcastReceiver {

    public final AdState state;
    public final AtomicInteger lastOrientation;
    public final Application application;

    public OrientationReceiver(AdState state, AtomicInteger lastOrientation, Application application) {
        this.state = state;
        this.lastOrientation = lastOrientation;
        this.application = application;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The value comes from the system configuration, not from the broadcast's context or
        // intent.
        int orientation = Resources.getSystem().getConfiguration().orientation;
        // For example, if the last value is 1 and the new one is 2, it stores 2 and may post a
        // task. A later broadcast that still reads 2 does nothing.
        if (orientation != lastOrientation.get()) {
            lastOrientation.set(orientation);

            // The new value is stored even when reload is disabled, so enabling reload later will
            // not replay that change.
            if (((AtomicBoolean) state.orientationReloadEnabled).get()) {
                ((Handler) state.handler).post(new TaskRunnable(this, 3, this.application));
            }
        }
    }

}
