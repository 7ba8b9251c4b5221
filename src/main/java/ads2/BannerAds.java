/*
 * Builds an anchored adaptive banner sized to the screen width and starts its load. When
 * collapsible is set, the request asks for a collapsible banner through network extras.
 */
package ads2;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.UUID;

public final class BannerAds extends BannerAd {
    public boolean collapsible;

    public BannerAds(String str, long j) {
        super(str, j);
    }

    @Override
    public final void startLoad(Context context, AdLoadCallback adLoadCallback) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(getAdUnitId());
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The width is converted from pixels to dp, which is what the adaptive size call expects;
        // for example, 1080 px at density 2.625 gives 411 dp after truncation.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (displayMetrics.widthPixels / displayMetrics.density)));
        adView.loadAd(buildRequest());
        adView.setAdListener(new BannerAdListener(this, adView, adLoadCallback));
    }

    public final AdRequest buildRequest() {
        // Collapsible requests add extras that anchor the collapse at the bottom, plus a new
        // random request id on every call, so each request built this way carries a distinct id.
        if (!this.collapsible) {
            return new AdRequest.Builder().build();
        }
        Bundle bundle = new Bundle();
        bundle.putString("collapsible", "bottom");
        bundle.putString("collapsible_request_id", UUID.randomUUID().toString());
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
    }
}
