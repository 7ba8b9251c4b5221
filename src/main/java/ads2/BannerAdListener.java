/*
 * Relays banner load events from the SDK's AdListener to AdLoadCallback. On success it first
 * attaches a paid-event listener for the owning BannerAds, then passes the AdView itself on as the
 * loaded object.
 */
package ads2;

import ads.PaidEventListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final BannerAds ads;
    public final AdView adView;
    public final AdLoadCallback callback;

    public BannerAdListener(BannerAds bannerAds, AdView adView, AdLoadCallback adLoadCallback) {
        this.ads = bannerAds;
        this.adView = adView;
        this.callback = adLoadCallback;
    }

    @Override
    public final void onAdClicked() {
        ads.getClass();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onFailed(loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        AdView adView = this.adView;
        adView.setOnPaidEventListener(new PaidEventListener(this.ads, 2));
        // Banners have no separate ad object, so the view that loaded is what ends up in
        // BaseAd.loadedAd.
        this.callback.onLoaded(adView);
    }
}
