// Stand-in for Google Mobile Ads: AdView, a banner. Its placeholder is a plain view with the word "Ad" on it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Every load here gives the placeholder, whatever the unit. */
    public void setAdUnitId(String adUnitId) {}

    /** The banner takes the size's height. */
    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        // Replaces the caller's layout params here; the SDK's AdView only records the size.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize.getHeight() * density)));
    }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    /** Completes later: onAdLoaded and then one paid event, or onAdFailedToLoad when a test asks for failures. */
    public void loadAd(AdRequest request) {
        AdsStandIn.post(() -> {
            AdListener listener = adListener;
            if (AdsStandIn.failLoads) {
                if (listener != null) listener.onAdFailedToLoad(AdsStandIn.noFill());
                return;
            }
            if (listener != null) listener.onAdLoaded();
            AdsStandIn.paid(onPaidEventListener);
        });
    }
}
