/*
 * Records which activity is on screen and, when the app returns to the foreground, asks AdManager
 * to load the ad named by state.adId into it. onActivityStarted records an activity only while
 * that ad exists and is not destroyed. onActivityDestroyed clears the record only for the same
 * activity. onStart does nothing when tracking is disabled, when the id or activity is missing,
 * when the activity matches an excluded class, or once whenever skipNext is set.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ads2.BaseAd;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public final ForegroundState state;
    public boolean registered;

    public LifecycleTracker(ForegroundState state) {
        this.state = state;
        registered = false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Activities are compared by identity, so destroying some other activity keeps the current
        // record.
        if ((Activity) state.currentActivity == activity) {
            state.currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        AdManager manager = AdManager.getInstance();
        BaseAd ad = manager.getAd(BaseAd.class, (String) state.adId);
        // When the ad is missing or destroyed, the previously recorded activity stays in place.
        if (ad == null || ad.destroyed) return;
        state.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (!((AtomicBoolean) state.enabled).get()) return;
        if ((String) state.adId == null || (Activity) state.currentActivity == null) return;
        // A match with an excluded class breaks out of the loop with no load. Only running out of
        // entries reaches the load branch.
        Iterator it = ((ArrayList<Class>) state.excludedActivities).iterator();
        while (true) {
            if (it.hasNext()) {
                if (((Class) it.next()).isInstance((Activity) state.currentActivity)) break;
            } else {
                AtomicBoolean skipNext = (AtomicBoolean) state.skipNext;
                if (skipNext.get()) {
                    // The flag is cleared as it is read, so it skips only one foreground event and
                    // the next one loads normally.
                    skipNext.set(false);
                    return;
                }
                AdManager manager = AdManager.getInstance();
                Activity activity = (Activity) state.currentActivity;
                String adId = (String) state.adId;
                // Passing a null callback means a refusal from canRequest is silent.
                manager.loadAd(adId, activity, null);
                return;
            }
        }
    }

}
