/*
 * Adds a show path for full-screen ads whose presentation takes a second callback, which is passed
 * to the subclass's presentAdWithFallback. It branches the same way as ShowableAd.showAd. It parks
 * the call on a running load, starts a load, presents a fresh ad to a live activity, or answers
 * the caller at once.
 */
package ads2;

import android.app.Activity;

import ads.Callback;

public abstract class FallbackAd extends ShowableAd {
    
    public FallbackAd(final String adUnitId, final long timeoutMillis) { super(adUnitId, timeoutMillis); }
    
    /**
     * The inherited single-callback entry point still works: it presents with a null fallback
     * callback.
     */
    @Override @Deprecated
    public final void presentAd(final Activity activity, final Object adObject, final FullScreenAdCallback callback) { this.presentAdWithFallback(activity, adObject, callback, null); }
    
    public final void showAdWithFallback(final String adUnitId, final Activity activity, final boolean callLazy, final Callback callback, final Callback fallbackCallback) {
        // With callLazy false the caller never waits and is answered immediately. If a load is
        // needed, one is still started with no callbacks, which only refills the ad for a later
        // call.
        if (this.loading) {
            if (callLazy) {
                final var task = new ShowAdWithFallbackTask(this, adUnitId, activity, true, callback, fallbackCallback, 0);
                final var listener = new RewardEarnedListener(callback, 2);
                AdLoadCallback currentRequest;
                if ((currentRequest = this.pendingRequest) != null) {
                    currentRequest.successCallback = task;
                    currentRequest.failureCallback = listener;
                }
            } else {
                invokeCallback(callback);
            }
            return;
        }
        if (this.needsLoad()) {
            if (callLazy) this.load(activity.getApplicationContext(), new ShowAdWithFallbackTask(this, adUnitId, activity, true, callback, fallbackCallback, 1), new RewardEarnedListener(callback, 3));
            else { this.load(activity.getApplicationContext(), null, null); invokeCallback(callback); }
        } else if (this.isLoadedAndFresh() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The in-use flag and unit id are set before presenting. FullScreenAdCallback clears
            // the flag again on dismissal or on a failed show.
            this.destroyed = true;
            this.overrideId = adUnitId;
            this.presentAdWithFallback(activity, this.loadedAd, new FullScreenAdCallback(this, activity.getApplicationContext(), callback), fallbackCallback);
        } else {
            invokeCallback(callback);
        }
    }
    
    public abstract void presentAdWithFallback(final Activity activity, final Object loadedAd, final FullScreenAdCallback fullScreenCallback, final Callback fallbackCallback);
}
