// Stand-in for Google Mobile Ads: AdLoader for native ads. Its placeholder native ad has the headline "Ad".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final Builder builder;
    private boolean loading;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() { return loading; }

    public void loadAd(AdRequest request) {
        loading = true;
        AdsStandIn.post(() -> {
            loading = false;
            if (AdsStandIn.failLoads) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(AdsStandIn.noFill());
                return;
            }
            if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(new NativeAd("Ad"));
            if (builder.adListener != null) builder.adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        AdListener adListener;
        NativeAd.OnNativeAdLoadedListener nativeListener;

        /** Every load here gives the placeholder, whatever the unit. */
        public Builder(Context context, String adUnitId) {}

        /** The placeholder has no video, so the options change nothing. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
