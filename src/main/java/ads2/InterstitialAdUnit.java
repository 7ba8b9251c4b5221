/*
 * Loads and shows a standard interstitial through the Google Mobile Ads SDK within the ShowableAd
 * flow.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdUnit extends ShowableAd {
    
    public InterstitialAdUnit(final String adUnitId, final long timeoutMillis) { super(adUnitId, timeoutMillis); }
    
    /**
     * Returning true makes FullScreenAdCallback's dismissal handler take its isAppOpen branch when
     * the holder's ad is this unit.
     */
    @Override public final boolean isAppOpen() { return true; }
    
    @Override
    public final void startLoad(final Context context, final AdLoadCallback loadCallback) {
        InterstitialAd.load(context, this.getAdUnitId(), new AdRequest.Builder().build(), new InterstitialLoadCallback(this, loadCallback));
    }
    
    @Override
    public final void presentAd(final Activity activity, final Object loadedAd, final FullScreenAdCallback fullScreenCallback) {
        final var interstitialAd = (InterstitialAd) loadedAd;
        // The callback is attached before show, so the showed, dismissed and failed events all
        // reach it.
        interstitialAd.setFullScreenContentCallback(fullScreenCallback);
        interstitialAd.show(activity);
    }
}
