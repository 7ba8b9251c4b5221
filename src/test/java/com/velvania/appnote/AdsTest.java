package com.velvania.appnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Pair;

import ads.AdManager;
import ads2.AppOpenAds;
import ads2.InterstitialAdUnit;

import com.adjust.sdk.Adjust;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdsStandIn;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velvania.appnote.presentation.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Issue 13: the ad manager set up by the splash, and each ad format as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        AdsStandIn.shown.clear();
        Adjust.adRevenues.clear();
        analytics().events.clear();
    }

    @After
    public void tearDown() {
        AdsStandIn.failLoads = false;
        AdsStandIn.valueMicros = 1000L;
    }

    private static FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Leaves the app for this long, then comes back to the activity that was showing. */
    static void leaveAndReturn(long seconds) {
        ActivityController<?> controller = AppStart.controller;
        controller.pause().stop();
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        controller.restart().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void theSplashShowsItsAdThenMainShowsABanner() {
        MainActivity main = (MainActivity) AppStart.launch();
        assertEquals(Collections.singletonList("AppOpenAd"), AdsStandIn.shown);
        assertTrue(main.binding.rootFrame.getChildAt(0) instanceof AdView);
        assertTrue(AppStart.texts(main.binding.rootFrame).contains("Ad"));
    }

    @Test
    public void theAppOpenAdShowsOnReturnOnlyOnceItsIntervalHasPassed() {
        AppStart.launch();
        AdsStandIn.shown.clear();
        leaveAndReturn(5);
        assertTrue(AdsStandIn.shown.isEmpty());
        leaveAndReturn(60);
        assertEquals(Collections.singletonList("AppOpenAd"), AdsStandIn.shown);
    }

    @Test
    public void revenueReachesAdjustAtOnceAndAnalyticsInBatchesOfOneCent() {
        AdsStandIn.valueMicros = 4000L;
        AppStart.launch();
        // The splash ad and the banner: 0.008 so far.
        assertEquals(2, Adjust.adRevenues.size());
        assertEquals(0.004, Adjust.adRevenues.get(0).revenue, 1e-9);
        assertTrue(revenueEvents().isEmpty());
        AppStart.launch();
        assertEquals(4, Adjust.adRevenues.size());
        List<Bundle> sent = revenueEvents();
        assertEquals(1, sent.size());
        assertEquals(0.012, sent.get(0).getDouble(FirebaseAnalytics.Param.VALUE), 1e-6);
        assertEquals(0.004f, RuntimeEnvironment.getApplication().getSharedPreferences("troas_prefs", Context.MODE_PRIVATE).getFloat("troas_cache", -1f), 1e-6f);
    }

    private static List<Bundle> revenueEvents() {
        List<Bundle> out = new ArrayList<>();
        for (Pair<String, Bundle> event : new ArrayList<>(analytics().events)) {
            if (event.first.equals("Daily_Ads_Revenue")) out.add(event.second);
        }
        return out;
    }

    @Test
    public void withoutFillTheSplashGoesOnAndTheNetworkBringsTheAdsBack() {
        AdsStandIn.failLoads = true;
        MainActivity main = (MainActivity) AppStart.launch();
        assertTrue(AdsStandIn.shown.isEmpty());
        assertEquals(0, main.binding.rootFrame.getChildCount());
        AppOpenAds appOpen = (AppOpenAds) AdManager.getInstance().getAd(AppOpenAds.class, "id_app_open");
        InterstitialAdUnit interstitial = (InterstitialAdUnit) AdManager.getInstance().getAd(InterstitialAdUnit.class, "id_interstitial");
        assertFalse(appOpen.loadedAd != null || interstitial.loadedAd != null);

        AdsStandIn.failLoads = false;
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(appOpen.loadedAd);
        assertNotNull(interstitial.loadedAd);
    }

    @Test
    public void turningTheScreenLoadsTheFullScreenAdsAnew() {
        AppStart.launch();
        AppOpenAds appOpen = (AppOpenAds) AdManager.getInstance().getAd(AppOpenAds.class, "id_app_open");
        Object before = appOpen.loadedAd;
        assertNotNull(before);
        RuntimeEnvironment.setQualifiers("+land");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(appOpen.loadedAd);
        assertNotSame(before, appOpen.loadedAd);
    }
}
