// Stand-in for Google Mobile Ads: nativead.NativeAd.
package com.google.android.gms.ads.nativead;

/**
 * Built from a headline, unlike the library's abstract NativeAd.
 */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() { return headline; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
