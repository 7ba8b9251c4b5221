// Stand-in for Google Mobile Ads (com.google.android.gms.ads): not an SDK class. The stand-in's own
// switches for tests, and the one place where its ads complete their loads and shows.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdsStandIn {
    /** A test sets this to make every load fail with a "no fill" error. */
    public static volatile boolean failLoads;
    /** The full-screen ads shown so far, by format (AppOpenAd, InterstitialAd, RewardedAd...), in order. */
    public static final List<String> shown = Collections.synchronizedList(new ArrayList<>());
    /** What each paid event is worth, in micros of USD. */
    public static volatile long valueMicros = 1000L;

    private AdsStandIn() {}

    /** Loads and shows complete later on the main thread, as the SDK's do. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** A full-screen load: completes later with the ad, or with "no fill" when a test asks for failures. */
    public static <AdT> void complete(AdLoadCallback<AdT> callback, AdT ad) {
        post(() -> {
            if (failLoads) callback.onAdFailedToLoad(noFill());
            else callback.onAdLoaded(ad);
        });
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    public static void paid(OnPaidEventListener listener) {
        if (listener != null) listener.onPaidEvent(new AdValue(AdValue.PrecisionType.PRECISE, "USD", valueMicros));
    }

    /** A full-screen show: showed, paid event, reward (when there is one), dismissed, in that order. */
    public static void show(Object ad, FullScreenContentCallback callback, OnPaidEventListener paid, Runnable reward) {
        post(() -> {
            shown.add(ad.getClass().getSimpleName());
            if (callback != null) callback.onAdShowedFullScreenContent();
            paid(paid);
            if (reward != null) reward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
