// Stand-in for Google Mobile Ads: rewardedinterstitial.RewardedInterstitialAd, a placeholder full-screen ad
// that grants its reward.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Ignores every load argument and the show activity; its reward is always one item of type Reward,
 * where the library takes type and amount from the ad unit's settings.
 */
public class RewardedInterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        AdsStandIn.complete(callback, new RewardedInterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        AdsStandIn.show(this, fullScreenContentCallback, onPaidEventListener, () -> listener.onUserEarnedReward(new RewardItem("Reward", 1)));
    }
}
