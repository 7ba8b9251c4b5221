/*
 * Loads and shows app-open ads through the SDK. Each load result goes to the shared
 * AdLoadCallback, and the full-screen callback is attached just before the ad is shown.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAds extends ShowableAd {
    public AppOpenAds(String str, long j) {
        super(str, j);
    }

    @Override
    public final void presentAd(Activity activity, Object appOpenAd, FullScreenAdCallback fullScreenAdCallback) {
        AppOpenAd appOpenAd2 = (AppOpenAd) appOpenAd;
        appOpenAd2.setFullScreenContentCallback(fullScreenAdCallback);
        appOpenAd2.show(activity);
    }

    @Override
    public final void startLoad(Context context, AdLoadCallback adLoadCallback) {
        // The SDK answers asynchronously through AppOpenLoadCallback, which forwards the result to
        // adLoadCallback.onLoaded or onFailed.
        AppOpenAd.load(context, getAdUnitId(), buildRequest(), new AppOpenLoadCallback(this, adLoadCallback));
    }

    public final AdRequest buildRequest() {
        // Each request allows the HTTP fetch 5000 ms (5 s).
        return new AdRequest.Builder().setHttpTimeoutMillis(5000).build();
    }
}
