/*
 * Plays two roles. In modes 0 to 3 it is the failure callback of a deferred show. In modes 4 and 5
 * it is the SDK reward listener of a rewarded show.
 */
package ads2;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.Callback;

@SuppressWarnings("OverridableMethodCallInConstructor")
public final class RewardEarnedListener implements Callback, OnUserEarnedRewardListener {
    
    public final int mode;
    public final Callback callback;
    
    public RewardEarnedListener(final Callback callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }
    
    @Override
    public void onBlocked() {
        // Modes 0 to 3 go through BaseAd.invokeCallback. Any other mode calls onBlocked on the
        // wrapped callback directly, and skips the call when that callback is null.
        switch (this.mode) {
            case 0: BaseAd.invokeCallback(this.callback); break;
            case 1: BaseAd.invokeCallback(this.callback); break;
            case 2: BaseAd.invokeCallback(this.callback); break;
            case 3: BaseAd.invokeCallback(this.callback); break;
            default: if (this.callback != null) this.callback.onBlocked(); break;
        }
    }
    
    @Override
    public final void onUserEarnedReward(final RewardItem item) {
        // Every mode logs the reward item and then answers the wrapped callback. For rewarded
        // shows, that callback is the fallback callback.
        switch (this.mode) {
            case 4: Log.d("BaseAds", "onRewarded: " + item); BaseAd.invokeCallback(this.callback); break;
            default: Log.d("BaseAds", "onRewarded: " + item); BaseAd.invokeCallback(this.callback); break;
        }
    }
}
