/*
 * When a network becomes available, schedules up to two tasks on the shared state handler, so they
 * run on that handler's thread. The first is posted only when an ad unit id is set, and carries
 * that id, or a fixed test id in test mode. The second is posted independently whenever network
 * reload is enabled.
 */
package ads;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;

import app.dispatch.TaskRunnable;
import adstate.AdState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class NetworkListener extends ConnectivityManager.NetworkCallback {
    public final AdState state;
    public final Application application;

    public NetworkListener(AdState state, Application application) {
        this.state = state;
        this.application = application;
    }

    @Override
    public final void onAvailable(Network network) {
        AdState adState = state;
        String value = (String) ((AtomicReference) adState.adUnitId).get();
        Application application = this.application;
        // A missing id skips only the first task, and the reload check below still runs.
        if (value != null) {
            String target = value;
            // Test mode swaps in the test ad unit id.
            if (((AtomicBoolean) AdManager.getInstance().testMode).get()) {
                target = "ca-app-pub-3940256099942544/2247696110";
            }
            ((Handler) adState.handler).post(new TaskRunnable(application, 1, target));
        }
        if (((AtomicBoolean) adState.networkReloadEnabled).get()) {
            ((Handler) adState.handler).post(new TaskRunnable(this, 2, application));
        }
    }
}
