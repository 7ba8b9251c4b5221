package com.velvania.appnote.presentation.activity;

import N4.q_2;

import P3.l;
import P3.o_2;
import P3.r_2;

import app.ui.binding.ImageButtonsBinding;

import ui.RemoteConfigDefaults;

import ads.PendingRecord;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velvania.appnote.App;
import com.velvania.appnote.R;

import d0.b;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import k.h_2;

import org.json.JSONException;
import org.json.JSONObject;

import p5.g_2;
import p5.j_2;

import q0.I_2;

import q5.d_2;
import q5.e_2;
import q5.k_2;

import s3.w_2;

import util.StatusBarUtil;

import z4.f_2;

/**
 * Splash screen that hides its images at once, then sets up remote config defaults, fetch and
 * activation.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends h_2 {
    public ImageButtonsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("splash_activity");
        binding = (ImageButtonsBinding) b.c(this, R.layout.activity_splash_2);
        // Alpha 1 of 255 gives an almost fully transparent bar rather than exact TRANSPARENT.
        StatusBarUtil.setStatusBarColor(this, Color.argb(1, 0, 0, 0));
        int navigationColor = Color.argb(1, 0, 0, 0);
        Window window = getWindow();
        // Translucent navigation must be cleared and bar-background drawing enabled, or the
        // navigation colour below is ignored.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(navigationColor);
        StatusBarUtil.setLightStatusBar(true, this);
        StatusBarUtil.applyWindowStyle(this);

        // A zero-length fade-out makes these views invisible straight away, so later animations
        // can fade them in.
        YoYo.with(Techniques.FadeOut).duration(0L).playOn(binding.imageThree);
        YoYo.with(Techniques.FadeOut).duration(0L).playOn(binding.imageOne);
        YoYo.with(Techniques.FadeOut).duration(0L).playOn(binding.leftPanel);
        YoYo.with(Techniques.FadeOut).duration(0L).playOn(binding.imageTwo);
        YoYo.with(Techniques.FadeOut).duration(0L).playOn(binding.rightPanel);

        p5.b mFirebaseRemoteConfig = ((j_2) f_2.c().b(j_2.class)).a();
        g_2 settingsBuilder = new g_2();
        int[] fetchIntervals = q5.h_2.j;
        // Minimum fetch interval of 3600 seconds, so config is fetched at most once an hour.
        settingsBuilder.a = 3600L;
        g_2 configSettings = new g_2();
        configSettings.a = settingsBuilder.a;

        o7.a_2.c(new q_2(mFirebaseRemoteConfig, 7, configSettings), mFirebaseRemoteConfig.b);
        RemoteConfigDefaults defaultConfigs = new RemoteConfigDefaults();
        // Defaults apply until a fetch succeeds, and for any key the server leaves out; the ad
        // unit strings are placeholders.
        defaultConfigs.put("remote_version", 1);
        defaultConfigs.put("remote_force_update", false);
        defaultConfigs.put("remote_force_premium", false);
        defaultConfigs.put("remote_ads_interval_app_open", 60000);
        defaultConfigs.put("remote_ads_interval_interstitial", 45000);
        defaultConfigs.put("open_new", "YOUR_OPEN_AD_UNIT_ID");
        defaultConfigs.put("banner_new", "YOUR_BANNER_AD_UNIT_ID");
        defaultConfigs.put("banner_collapsible", "YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID");
        defaultConfigs.put("inter_new", "YOUR_INTERSTITIAL_AD_UNIT_ID");
        defaultConfigs.put("native_new", "YOUR_NATIVE_AD_UNIT_ID");
        defaultConfigs.put("reward_new", "YOUR_REWARDED_AD_UNIT_ID");


        defaultConfigs.put("remote_hide_nt_full_screen", true);
        defaultConfigs.put("remote_hide_nt_onboarding", false);
        defaultConfigs.put("remote_hide_nt_language", false);

        Map<String, String> result = new HashMap<>();
        Set<Map.Entry<String, Object>> entries = defaultConfigs.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            Object value = entry.getValue();
            // Defaults are stored as strings: byte arrays become strings, everything else goes
            // through toString, e.g. 60000 becomes "60000".
            if (value instanceof byte[]) {
                result.put(entry.getKey(), new String((byte[]) value));
            } else {
                result.put(entry.getKey(), value.toString());
            }
        }

        try {
            d_2 defaultsBuilder = e_2.c();
            defaultsBuilder.a = new JSONObject(result);
            e_2 defaultConfigsFromJsonObject = defaultsBuilder.a();
            mFirebaseRemoteConfig.e.d(defaultConfigsFromJsonObject).k(H4.j_2.INSTANCE, new d7.b(14));
        } catch (JSONException e) {
            // Malformed defaults are only logged; startup carries on without them.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            o7.a_2.k(null);
        }

        q5.h_2 fetchHandler = mFirebaseRemoteConfig.f;
        k_2 fetchMetadata = fetchHandler.g;
        long defaultFetchInterval = q5.h_2.i;
        long minimumFetchInterval = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        HashMap headers = new HashMap<>(fetchHandler.h);
        // Marks this as a base fetch in the request headers.
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        P3.j_2 fetchTask = fetchHandler.e.b();
        J4.a_2 fetchContinuation = new J4.a_2(fetchHandler, minimumFetchInterval, headers);
        r_2 fetchResult = fetchTask.f(fetchHandler.c, fetchContinuation).k(H4.j_2.INSTANCE, new d7.b(15));
        p5.a_2 activateContinuation = new p5.a_2(mFirebaseRemoteConfig);
        // Activation runs only after the fetch continuation, so fetched values take effect in one
        // step.
        r_2 activateResult = fetchResult.k(mFirebaseRemoteConfig.b, activateContinuation);
        PendingRecord completeListener = new PendingRecord(this, 9, mFirebaseRemoteConfig);
        o_2 listenerEntry = new o_2(l.a, completeListener);
        activateResult.b.k(listenerEntry);

        // Ties the completion listener to this activity's lifecycle
        WeakHashMap fragmentsByActivity = w_2.x0;
        // One lifecycle fragment per activity is cached through weak references so a finished
        // activity can still be collected.
        Reference reference = (WeakReference) fragmentsByActivity.get(this);
        w_2 lifecycleFragment;
        if (reference == null || (lifecycleFragment = (w_2) reference.get()) == null) {
            try {
                lifecycleFragment = (w_2) u().B("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            // A missing fragment, or one whose L flag is set, is replaced by a new one committed
            // under the same tag.
            if (lifecycleFragment == null || lifecycleFragment.L) {
                lifecycleFragment = new w_2();
                I_2 fragmentManager = u();
                q0.a_2 transaction = new q0.a_2(fragmentManager);
                transaction.f(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.d(true);
            }
            fragmentsByActivity.put(this, new WeakReference<>(lifecycleFragment));
        }
        P3.q_2 stopCallback;
        // Synchronized so that only one stop callback is looked up or created per fragment.
        synchronized (lifecycleFragment) {
            stopCallback = (P3.q_2) lifecycleFragment.i(P3.q_2.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new P3.q_2(lifecycleFragment);
            }
        }
        synchronized (stopCallback.b) {
            // The listener is held weakly and registered to the stop callback, so it is not
            // delivered after the activity stops.
            stopCallback.b.add(new WeakReference(listenerEntry));
        }
        // Called only after the listener is registered, so a result that is already complete still
        // reaches it.
        activateResult.p();

        new C3.e_2(new U.h_2());
    }
}
