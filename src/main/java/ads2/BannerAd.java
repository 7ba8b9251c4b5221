/*
 * Places a loaded banner view in a given container. When a load is running or needed, it defers
 * through ShowBannerTask, so the same call runs again once the ad arrives.
 */
package ads2;

import android.view.View;
import android.view.ViewGroup;

import B4.ModeCallback;

public abstract class BannerAd extends BaseAd {

    public BannerAd(final String adUnitId, final long timeoutMillis) { super(adUnitId, timeoutMillis); }
    
    public final void showBanner(final String adUnitId, final ViewGroup container) {
        // Assigning the pending request's callbacks replaces any set earlier, so only the latest
        // deferred call runs when that load ends.
        if (this.loading) {
            final var task = new ShowBannerTask(this, adUnitId, container, 0);
            final var callback = new ModeCallback(2);
            AdLoadCallback currentRequest;
            if ((currentRequest = this.pendingRequest) != null) {
                currentRequest.successCallback = task;
                currentRequest.failureCallback = callback;
            }
            return;
        }
        if (this.needsLoad()) {
            this.load(container.getContext(), new ShowBannerTask(this, adUnitId, container, 1), new ModeCallback(3));
            return;
        }
        
        final var view = (View) this.loadedAd;
        // A banner already placed in this container is left as it is. If it was placed elsewhere,
        // for example moved from container A to B, the flag is cleared and the view is detached
        // from A first.
        if (this.destroyed) {
            if (view == null || view.getParent() != container) {
                this.destroyed = false;
            } else {
                return; // Already in the correct container
            }
            if (this.loadedAd != null && ((View) this.loadedAd).getParent() instanceof ViewGroup) ((ViewGroup) ((View) this.loadedAd).getParent()).removeView((View) this.loadedAd);
        }
        if (!this.isLoadedAndFresh()) return;
        this.destroyed = true;
        this.overrideId = adUnitId;
        // Android will not add a view that still has a parent, so it is detached before the
        // container is emptied and refilled.
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.removeAllViews();
        container.addView(view);
    }
}
