/*
 * Passes the SDK's rewarded-ad load outcome to the AdLoadCallback given to
 * RewardedAdUnit.startLoad.
 */
package ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.PaidEventListener;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    
    public final RewardedAdUnit owner;
    public final AdLoadCallback loadCallback;
    
    public RewardedLoadCallback(final RewardedAdUnit owner, final AdLoadCallback loadCallback) {
        this.owner = owner;
        this.loadCallback = loadCallback;
    }
    
    @Override
    public final void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
        this.loadCallback.onFailed(loadAdError);
    }
    
    @Override
    public final void onAdLoaded(@NonNull final RewardedAd rewardedAd) {
        // The paid-event listener, tagged with the owner and the value 4, is set before the ad is
        // handed on. It is therefore in place for any later show.
        rewardedAd.setOnPaidEventListener(new PaidEventListener(this.owner, 4));
        this.loadCallback.onLoaded(rewardedAd);
    }
}
