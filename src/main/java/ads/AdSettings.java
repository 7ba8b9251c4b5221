/*
 * Collects optional overrides for an AdManager and applies them all in apply(). Each override that
 * is not null replaces the matching manager state, and a null one leaves the manager as it is.
 * Aliased ads are then registered through ActionConsumer kind 0. Next, depending on the manager's
 * adsDisabled flag, the network callback, the configuration-change receiver and the lifecycle
 * tracker are torn down or set up. Every apply call ends by calling callback.onBlocked.
 */
package ads;

import android.app.Application;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import adstate.AdState;

import request.AdRequestConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public final class AdSettings {
    /**
     * Alias-to-ad entries; the LinkedHashMap makes apply register them in insertion order.
     */
    public final LinkedHashMap adsByAlias;

    public AdRequestConfig requestConfig;

    public Class[] activityClasses;

    /**
     * Copied into adsDisabled when not null; that flag then decides whether listeners are removed
     * or registered.
     */
    public Boolean bound;

    public final AdManager manager;

    /**
     * Copied into the manager's testMode flag when not null.
     */
    public Boolean enabled;

    public final Callback callback;

    public AdSettings(AdManager adManager, Callback callback) {
        this.manager = adManager;
        this.callback = callback;
        this.adsByAlias = new LinkedHashMap();
    }

    /**
     * Can run more than once. The null checks and the tracker's registered flag keep listeners
     * from being added or removed twice. Aliases already in the manager's map are logged and
     * skipped on later calls.
     */
    public final void apply() {
        AdManager adManager = this.manager;
        Boolean boundValue = this.bound;
        if (boundValue != null) {
            ((AtomicBoolean) adManager.adsDisabled).set(boundValue.booleanValue());
        }
        Boolean enabledValue = this.enabled;
        if (enabledValue != null) {
            ((AtomicBoolean) adManager.testMode).set(enabledValue.booleanValue());
        }
        Class[] classes = this.activityClasses;
        if (classes != null) {
            // The list is cleared and replaced, not appended to. Null classes are dropped by
            // FilterPredicate kind 5 and repeats by distinct(); for example, {A, null, A} becomes
            // [A].
            ArrayList list = (ArrayList) ((ForegroundState) adManager.foregroundState).excludedActivities;
            list.clear();
            list.addAll((java.util.Collection) Arrays.stream(classes).filter(new FilterPredicate(5)).distinct().collect(Collectors.toList()));
        }
        AdRequestConfig config = this.requestConfig;
        if (config != null) {
            ((AtomicReference) adManager.requestConfig).set(config);
        }
        // Runs before listener setup, so app-open aliases are already stored in the foreground
        // state when the lifecycle tracker is registered.
        this.adsByAlias.forEach(new ActionConsumer(adManager, 0));
        // While bound the system listeners are removed, otherwise they are registered
        if (((Application) adManager.application) != null) {
            // Reads the flag after the bound override above, so a bound value from this call takes
            // effect at once.
            boolean isBound = ((AtomicBoolean) adManager.adsDisabled).get();
            ForegroundState foregroundState = (ForegroundState) adManager.foregroundState;
            AdState adState = (AdState) adManager.adState;
            if (isBound) {
                Application application = (Application) adManager.application;
                ConnectivityManager connectivityManager = (ConnectivityManager) adState.connectivityManager;
                if (connectivityManager != null) {
                    NetworkListener networkListener = (NetworkListener) adState.networkCallback;
                    if (networkListener != null) {
                        // The callback is unregistered before the reference is cleared, so the
                        // system holds no listener that the state has lost track of.
                        connectivityManager.unregisterNetworkCallback(networkListener);
                        adState.networkCallback = null;
                    }
                    // The manager reference is cleared even when no callback was registered, so
                    // the next unbound apply fetches it again.
                    adState.connectivityManager = null;
                }
                OrientationReceiver orientationReceiver = (OrientationReceiver) adState.orientationReceiver;
                if (orientationReceiver != null) {
                    application.unregisterReceiver(orientationReceiver);
                    adState.orientationReceiver = null;
                }
                Application trackedApplication = (Application) adManager.application;
                LifecycleTracker lifecycleTracker = (LifecycleTracker) foregroundState.lifecycleTracker;
                // The registered flag keeps the observer and activity callbacks from being removed
                // twice.
                if (lifecycleTracker.registered) {
                    lifecycleTracker.registered = false;
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleTracker);
                    trackedApplication.unregisterActivityLifecycleCallbacks(lifecycleTracker);
                }
            } else {
                Application application = (Application) adManager.application;
                if (((ConnectivityManager) adState.connectivityManager) == null) {
                    // Looked up lazily from the application the first time listeners are needed
                    // after start or after a bound period.
                    adState.connectivityManager = (ConnectivityManager) application.getSystemService("connectivity");
                }
                if (((NetworkListener) adState.networkCallback) == null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) adState.connectivityManager;
                    NetworkListener networkListener = new NetworkListener(adState, application);
                    adState.networkCallback = networkListener;
                    // Registered once per state; a later apply sees the callback that is not null
                    // and skips this step.
                    connectivityManager.registerDefaultNetworkCallback(networkListener);
                }
                if (((OrientationReceiver) adState.orientationReceiver) == null) {
                    // Seeds the receiver with the current system orientation, so it can compare
                    // against later configuration changes.
                    AtomicInteger orientation = new AtomicInteger(Resources.getSystem().getConfiguration().orientation);
                    OrientationReceiver orientationReceiver = new OrientationReceiver(adState, orientation, application);
                    adState.orientationReceiver = orientationReceiver;
                    application.registerReceiver(orientationReceiver, new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));
                }
                Application trackedApplication = (Application) adManager.application;
                LifecycleTracker lifecycleTracker = (LifecycleTracker) foregroundState.lifecycleTracker;
                // The flag is set before the observer is added, pairing with the removal branch so
                // each registration is undone only once.
                if (!lifecycleTracker.registered) {
                    lifecycleTracker.registered = true;
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleTracker);
                    trackedApplication.registerActivityLifecycleCallbacks(lifecycleTracker);
                }
            }
        }
        // Called after every apply, whether the flag is bound or not and even when the manager has
        // no application.
        this.callback.onBlocked();
    }
}
