/*
 * Loads and shows a rewarded interstitial through the Google Mobile Ads SDK as a FallbackAd. Load
 * results come back through RewardedInterstitialLoadCallback.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import ads.Callback;

@SuppressWarnings("deprecation")
public final class RewardedInterstitialAdUnit extends FallbackAd {
    
    public RewardedInterstitialAdUnit(final String adUnitId, final long timeoutMillis) { super(adUnitId, timeoutMillis); }
    
    @Override
    public final void startLoad(final Context context, final AdLoadCallback loadCallback) {
        RewardedInterstitialAd.load(context, this.getAdUnitId(), new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, loadCallback));
    }
    
    @Override
    public final void presentAdWithFallback(final Activity activity, final Object loadedAd, final FullScreenAdCallback fullScreenCallback, final Callback fallbackCallback) {
        final var rewardedInterstitialAd = (RewardedInterstitialAd) loadedAd;
        // Setting the full-screen callback before show lets FullScreenAdCallback see every showed,
        // dismissed or failed event.
        rewardedInterstitialAd.setFullScreenContentCallback(fullScreenCallback);
        // In mode 5, RewardEarnedListener logs the reward and then invokes the fallback callback
        // when the user earns it.
        rewardedInterstitialAd.show(activity, new RewardEarnedListener(fallbackCallback, 5));
    }
}
