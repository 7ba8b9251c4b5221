/*
 * Passes the SDK's rewarded-interstitial load outcome to the AdLoadCallback given to the owning
 * unit's startLoad.
 */
package ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import ads.PaidEventListener;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    
    public final RewardedInterstitialAdUnit owner;
    public final AdLoadCallback loadCallback;
    
    public RewardedInterstitialLoadCallback(final RewardedInterstitialAdUnit owner, final AdLoadCallback loadCallback) {
        this.owner = owner;
        this.loadCallback = loadCallback;
    }
    
    @Override
    public final void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
        // The error is passed on unchanged, and no retry happens here.
        this.loadCallback.onFailed(loadAdError);
    }
    
    @Override
    public final void onAdLoaded(@NonNull final RewardedInterstitialAd rewardedInterstitialAd) {
        // The paid-event listener, tagged with the owner and the value 5, is attached before the
        // ad is handed on. It is therefore in place for any show that follows.
        rewardedInterstitialAd.setOnPaidEventListener(new PaidEventListener(this.owner, 5));
        this.loadCallback.onLoaded(rewardedInterstitialAd);
    }
}
