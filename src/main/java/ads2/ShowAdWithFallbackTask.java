/*
 * Holds the arguments of a deferred FallbackAd.showAdWithFallback call, both callbacks included,
 * and runs that call again when called back.
 */
package ads2;

import android.app.Activity;

import ads.Callback;

public final class ShowAdWithFallbackTask implements Callback {
    
    public final int mode;
    public final FallbackAd ad;
    public final String adUnitId;
    public final Activity activity;
    /**
     * FallbackAd always sets this to true, so a replay that finds another load running parks
     * itself again instead of answering the caller.
     */
    public final boolean showAfterLoad;
    public final Callback callback;
    public final Callback fallbackCallback;
    
    public ShowAdWithFallbackTask(final FallbackAd ad, final String adUnitId, final Activity activity, final boolean showAfterLoad, final Callback callback, final Callback fallbackCallback, final int mode) {
        this.mode = mode;
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.showAfterLoad = showAfterLoad;
        this.callback = callback;
        this.fallbackCallback = fallbackCallback;
    }
    
    @Override
    public final void onBlocked() {
        // Mode 0 marks a task parked on a running load and mode 1 a task passed to a new load.
        // Both replay the call the same way.
        switch (this.mode) {
            case 0: this.ad.showAdWithFallback(this.adUnitId, this.activity, this.showAfterLoad, this.callback, this.fallbackCallback); break;
            default: this.ad.showAdWithFallback(this.adUnitId, this.activity, this.showAfterLoad, this.callback, this.fallbackCallback); break;
        }
    }
}
