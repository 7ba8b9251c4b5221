package adstate;

import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import ads.NetworkListener;
import ads.OrientationReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The ad manager's system listeners: network and orientation changes reload ads while their flags
 * are on; adUnitId is the native unit of the test-device probe (none by default).
 */
public final class AdState {
    /**
     * Holds null until a unit is set.
     */
    public final AtomicReference<String> adUnitId = new AtomicReference<>();
    /**
     * The handler is on the main looper, so posted work runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both reloads start on.
     */
    public final AtomicBoolean networkReloadEnabled = new AtomicBoolean(true);
    public final AtomicBoolean orientationReloadEnabled = new AtomicBoolean(true);
    /**
     * These stay null until the listeners are registered.
     */
    public ConnectivityManager connectivityManager;
    public NetworkListener networkCallback;
    public OrientationReceiver orientationReceiver;
}
