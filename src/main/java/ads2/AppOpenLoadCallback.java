/*
 * Adapts the SDK's app-open load result to AdLoadCallback. Before reporting success, it installs a
 * paid-event listener tied to the owning AppOpenAds.
 */
package ads2;

import ads.PaidEventListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAds ads;
    public final AdLoadCallback callback;

    public AppOpenLoadCallback(AppOpenAds appOpenAds, AdLoadCallback adLoadCallback) {
        this.ads = appOpenAds;
        this.callback = adLoadCallback;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAd appOpenAd2 = (AppOpenAd) appOpenAd;
        // The listener is installed before the ad is handed on, so it is already in place whatever
        // the success callback does next.
        appOpenAd2.setOnPaidEventListener(new PaidEventListener(this.ads, 1));
        this.callback.onLoaded(appOpenAd2);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onFailed(loadAdError);
    }
}
