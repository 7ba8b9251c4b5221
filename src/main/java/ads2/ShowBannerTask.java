/*
 * Holds the unit id and container of a deferred BannerAd.showBanner call and runs that call again
 * when called back.
 */
package ads2;

import android.view.ViewGroup;

import ads.Callback;

public final class ShowBannerTask implements Callback {
    
    public final int mode;
    public final BannerAd bannerAd;
    public final String adUnitId;
    public final ViewGroup container;
    
    public ShowBannerTask(final BannerAd bannerAd, final String adUnitId, final ViewGroup container, final int mode) {
        this.mode = mode;
        this.bannerAd = bannerAd;
        this.adUnitId = adUnitId;
        this.container = container;
    }
    
    @Override
    public final void onBlocked() {
        // Every mode makes the same call. Mode 0 marks a task parked on a running load, and mode 1
        // a task passed to a new load.
        switch (this.mode) {
            case 0: this.bannerAd.showBanner(this.adUnitId, this.container); break;
            default: this.bannerAd.showBanner(this.adUnitId, this.container); break;
        }
    }
    
}
