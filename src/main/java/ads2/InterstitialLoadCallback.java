/*
 * Passes the SDK's interstitial load result to the AdLoadCallback given to the owning unit's
 * startLoad.
 */
package ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.PaidEventListener;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    
    public final InterstitialAdUnit owner;
    public final AdLoadCallback loadCallback;
    
    public InterstitialLoadCallback(final InterstitialAdUnit owner, final AdLoadCallback loadCallback) {
        this.owner = owner;
        this.loadCallback = loadCallback;
    }
    
    @Override
    public final void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
        this.loadCallback.onFailed(loadAdError);
    }
    
    @Override
    public final void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
        // The paid-event listener, tagged with the owner and the value 3, is attached before the
        // ad is handed on. That way the SDK's paid events for this ad reach it from the first
        // show.
        interstitialAd.setOnPaidEventListener(new PaidEventListener(this.owner, 3));
        this.loadCallback.onLoaded(interstitialAd);
    }
}
