/*
 * Base class for full-screen ads shown over an activity. showAd either parks the request on a
 * running load, starts a load, presents a fresh ad through the subclass's presentAd with a
 * FullScreenAdCallback, or answers the caller at once.
 */
package ads2;

import android.app.Activity;

import ads.Callback;
import holder.AdHolder;

public abstract class ShowableAd extends BaseAd {

    /**
     * FullScreenAdCallback reads this to store and process banner visibility around a show. When
     * it is null, that step is skipped.
     */
    public AdHolder adHolder;
    public boolean autoLoad = true; // Whether to automatically load a new ad after dismissal

    public ShowableAd(final String adUnitId, final long timeoutMillis) { super(adUnitId, timeoutMillis); }
    
    public abstract void presentAd(final Activity activity, final Object adObject, final FullScreenAdCallback callback);
    
    public final void showAd(final String adUnitId, final Activity activity, final boolean callLazy, final Callback callback) {
        // For example, with callLazy false during a load, the caller is answered at once and
        // nothing is shown. With callLazy true, a ShowAdTask replay becomes the pending request's
        // successCallback and a RewardEarnedListener becomes its failureCallback.
        if (this.loading) {
            if (callLazy) {
                final var task = new ShowAdTask(this, adUnitId, activity, true, callback, 0);
                final var listener = new RewardEarnedListener(callback, 0);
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
            if (callLazy) this.load(activity.getApplicationContext(), new ShowAdTask(this, adUnitId, activity, true, callback, 1), new RewardEarnedListener(callback, 1));
            else { this.load(activity.getApplicationContext(), null, null); invokeCallback(callback); }
        } else if (this.isLoadedAndFresh() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            this.destroyed = true;
            this.overrideId = adUnitId;
            this.presentAd(activity, this.loadedAd, new FullScreenAdCallback(this, activity.getApplicationContext(), callback));
        } else {
            invokeCallback(callback);
        }
    }
}
