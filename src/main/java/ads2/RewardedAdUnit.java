/*
 * Loads and shows a rewarded ad through the Google Mobile Ads SDK as a FallbackAd. Load results
 * come back through RewardedLoadCallback.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.Callback;

@SuppressWarnings("deprecation")
public final class RewardedAdUnit extends FallbackAd {
    
    public RewardedAdUnit(final String adUnitId, final long timeoutMillis) { super(adUnitId, timeoutMillis); }
    
    @Override
    public final void startLoad(final Context context, final AdLoadCallback loadCallback) {
        RewardedAd.load(context, this.getAdUnitId(), new AdRequest.Builder().build(), new RewardedLoadCallback(this, loadCallback));
    }
    
    @Override
    public final void presentAdWithFallback(final Activity activity, final Object loadedAd, final FullScreenAdCallback fullScreenCallback, final Callback fallbackCallback) {
        final var rewarded = (RewardedAd) loadedAd;
        rewarded.setFullScreenContentCallback(fullScreenCallback);
        // Here the fallback callback is not a failure path: RewardEarnedListener in mode 4 calls
        // it when the user earns the reward.
        rewarded.show(activity, new RewardEarnedListener(fallbackCallback, 4));
    }
    
}
