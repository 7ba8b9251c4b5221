/*
 * Splash screen that makes the status and navigation bars almost transparent, starts five views
 * hidden and loads Firebase Remote Config. It builds typed defaults for the version, the force
 * flags, the ad intervals, the ad unit ids and the remote_hide_nt flags. It then converts every
 * value to a string, registers them as defaults and calls fetchAndActivate. When the fetch
 * finishes, a PendingRecord receives the activity and the config instance.
 */
package com.velvania.appnote.presentation.activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.ui.binding.ImageButtonsBinding;


import ads.PendingRecord;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.velvania.appnote.App;
import com.velvania.appnote.R;

import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.appcompat.app.AppCompatActivity;

import util.StatusBarUtil;


@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    public ImageButtonsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logEvent("splash_activity");
        binding = (ImageButtonsBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // An alpha of 1 out of 255 makes the bar almost fully transparent black.
        StatusBarUtil.setStatusBarColor(this, Color.argb(1, 0, 0, 0));
        int navigationColor = Color.argb(1, 0, 0, 0);
        Window window = getWindow();
        // setNavigationBarColor only takes effect when translucent navigation is off and the
        // window draws its own system bar backgrounds, which is why these two flag calls come
        // before it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(navigationColor);
        StatusBarUtil.setLightStatusBar(true, this);
        StatusBarUtil.applyWindowStyle(this);

        // With a zero duration, FadeOut applies at once, so these views start invisible without
        // any visible animation.
        YoYo.with(Techniques.FadeOut).duration(0L).playOn(binding.imageThree);
        YoYo.with(Techniques.FadeOut).duration(0L).playOn(binding.imageOne);
        YoYo.with(Techniques.FadeOut).duration(0L).playOn(binding.leftPanel);
        YoYo.with(Techniques.FadeOut).duration(0L).playOn(binding.imageTwo);
        YoYo.with(Techniques.FadeOut).duration(0L).playOn(binding.rightPanel);

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A fetch made within 3600 seconds, one hour, of the last successful one is served from
        // cache instead of the network.
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());
        HashMap<String, Object> defaultConfigs = new HashMap<>();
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

        // Each default is turned into a String: byte arrays are decoded with the platform default
        // charset, and everything else goes through toString, so 60000 becomes "60000" and false
        // becomes "false".
        Map<String, String> result = new HashMap<>();
        Set<Map.Entry<String, Object>> entries = defaultConfigs.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                result.put(entry.getKey(), new String((byte[]) value));
            } else {
                result.put(entry.getKey(), value.toString());
            }
        }

        // Defaults are registered before fetchAndActivate, so any key the server does not supply
        // still resolves to one of these values.
        mFirebaseRemoteConfig.setDefaultsAsync(new HashMap<>(result));
        mFirebaseRemoteConfig.fetchAndActivate()
        // Ties the completion listener to this activity's lifecycle
                .addOnCompleteListener(this, new PendingRecord(this, 9, mFirebaseRemoteConfig));
    }
}
