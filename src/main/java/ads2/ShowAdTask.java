/*
 * Holds the arguments of a deferred ShowableAd.showAd call and runs that call again when called
 * back. Both mode values take the same path.
 */
package ads2;

import android.app.Activity;

import ads.Callback;

public final class ShowAdTask implements Callback {
    
    public final int mode;
    public final ShowableAd ad;
    public final String adUnitId;
    public final Activity activity;
    /**
     * Passed back as callLazy. ShowableAd always builds this task with true, so if the ad is still
     * loading the replay defers itself again.
     */
    public final boolean showAfterLoad;
    public final Callback callback;
    
    public ShowAdTask(final ShowableAd ad, final String adUnitId, final Activity activity, final boolean showAfterLoad, final Callback callback, final int mode) {
        this.mode = mode;
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.showAfterLoad = showAfterLoad;
        this.callback = callback;
    }
    
    @Override
    public final void onBlocked() {
        switch (this.mode) {
            case 0: this.ad.showAd(this.adUnitId, this.activity, this.showAfterLoad, this.callback); break;
            default: this.ad.showAd(this.adUnitId, this.activity, this.showAfterLoad, this.callback); break;
        }
    }
}
