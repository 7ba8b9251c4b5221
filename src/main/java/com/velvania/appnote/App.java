package com.velvania.appnote;

import B2.ContextHolder;

import B4.ModeCallback;

import F2.DebugHelper;

import Q.LocaleListCompat;

import S5.Defaults;
import S5.Language;
import S5.ModeFilter;
import S5.SettingType;
import S5.ThemeMode;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Optional;
import java.util.TreeMap;

import j6.AdHolder;
import j6.AdLoader;
import l6.AdFilter;
import l6.AdSource;
import l6.AdSourceImpl;
import k6.AdConfig;
import m6.AdRatio;
import E8.ActivityTracker;
import o5.PreferenceStore;

import k.AppCompatDelegate;

public class App extends Application {

    public static App instance;

    /**
     * Any failure, including a null instance before onCreate, is swallowed so callers never crash
     * on analytics.
     */
    public static void logEvent(String event) {
        try {
            FirebaseAnalytics.getInstance(instance).logEvent(event,null);
        } catch (Exception ignored) {

        }
    }
    public static void trackAdRevenue(String currency, String ad_unit_name, long micros) {
        try {
            SharedPreferences sharedPref = instance.getSharedPreferences("troas_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            float troas_cache = sharedPref.getFloat("troas_cache", 0);
            // Micros are converted to currency units before accumulating, e.g. 5000 micros adds
            // 0.005.
            troas_cache = troas_cache + (float) micros / 1000000;
            // Revenue is batched until it reaches 0.01, so two 5000-micro impressions send one
            // event of 0.01 and reset the cache.
            if (troas_cache >= 0.01) {
                try {
                    Bundle params = new Bundle();
                    params.putDouble(FirebaseAnalytics.Param.VALUE, (double) troas_cache);
                    params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
                    params.putString("ad_unit_name",ad_unit_name);
                    FirebaseAnalytics.getInstance(instance).logEvent("Daily_Ads_Revenue", params);
                } catch (Exception ignored) {}
                // The cache is reset even if logging threw, so a failed send drops that
                // accumulated amount.
                editor.putFloat("troas_cache", 0);
            } else {
                editor.putFloat("troas_cache", troas_cache);
            }
            editor.apply();
        } catch (Exception ignored) {}
    }

    @Override
    public final void attachBaseContext(Context base) {
        Defaults.selectedLanguage = Optional.ofNullable(Language.en).orElse(Defaults.defaultLanguage);
        Defaults.selectedTheme = Optional.ofNullable(ThemeMode.Light).orElse(Defaults.defaultTheme);

        Log.e("Localization", "attachBaseContext: " + this.getClass().getName());
        // Set up only once per process; debug enum registration runs only for debuggable builds.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance =
                    new PreferenceStore(base, 23);
            boolean isDebuggable = (0 != (base.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE));
            if (isDebuggable) {
                DebugHelper.register(SettingType.values(), new ModeCallback(22));
                DebugHelper.register(ThemeMode.values(), new ModeCallback(23));
                DebugHelper.register(Language.values(), new ModeCallback(24));
            }
        }

        if (ContextHolder.context == null) {
            ContextHolder.context = this;
        }

        //Night mode
        int savedNightMode = ((SharedPreferences) PreferenceStore.instance.prefs)
                .getInt("k_dark_mode", -1);
        // A stored value matching no ThemeMode, including the -1 default when unset, falls back to
        // Defaults.selectedTheme.
        ThemeMode themeMode = (ThemeMode) Arrays.stream(ThemeMode.values())
                .filter(new ModeFilter(savedNightMode, 0))
                .findFirst()
                .orElse(Defaults.selectedTheme);
        int nightMode;
        if (themeMode == ThemeMode.Auto) {
            // follow the system's dark mode setting
            if ((Resources.getSystem().getConfiguration().uiMode & 0x30) == 32) {
                nightMode = 2;
            } else {
                nightMode = 1;
            }
        } else {
            nightMode = themeMode.nightMode;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);

        //Locales
        int savedLang = ((SharedPreferences) PreferenceStore.instance.prefs)
                .getInt("k_language", -1);
        // An unmatched or unset stored language falls back to Defaults.selectedLanguage, set to
        // English above.
        Language selectedLanguage = (Language) Arrays.stream(Language.values())
                .filter(new ModeFilter(savedLang, 1))
                .findFirst()
                .orElse(Defaults.selectedLanguage);
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedLanguage.tag));
        // Night mode and locales are applied before the base context is attached.
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Static instance is set only here, so logEvent and trackAdRevenue fail silently if called
        // earlier.
        instance=this;
        AdHolder holder = AdHolder.create();
        ArrayList sources = new ArrayList<>();
        sources.add(new AdFilter());
        AdSource firstSource = new AdSourceImpl(0);
        // The null checks never fail for a fresh object; contains only skips a source equal to one
        // already added.
        if (firstSource != null && !sources.contains(firstSource)) {
            sources.add(firstSource);
        }
        AdSource secondSource = new AdSourceImpl(1);
        if (secondSource != null && !sources.contains(secondSource)) {
            sources.add(secondSource);
        }
        AdConfig adConfig = new AdConfig(sources, 0);
        HashMap<Integer, AdRatio> ratios = new HashMap<>();
        ratios.put(1, new AdRatio(1, 0.75F));
        ratios.put(2, new AdRatio(2, 0.8888889F));
        ratios.put(3, new AdRatio(3, 1.0F));
        ratios.put(4, new AdRatio(4, 1.2F));
        ratios.put(5, new AdRatio(5, 1.5F));
        ratios.put(6, new AdRatio(6, 2.0F));
        ratios.put(7, new AdRatio(7, 3.0F));
        new AdLoader(holder, adConfig, this).start();
        // The ratio table is replaced under the map's lock, so readers never see it half-filled.
        synchronized ((TreeMap) holder.ratios) {
            ((TreeMap) holder.ratios).clear();
            ((TreeMap) holder.ratios).putAll(Collections.unmodifiableMap(ratios));
        }

        registerActivityLifecycleCallbacks(new ActivityTracker(1));

        //adjust
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        Adjust.onCreate(config);

        com.bumptech.glide.c_2.a = new ModeCallback(9);
    }

}
