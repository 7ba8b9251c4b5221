/*
 * Sets up the application: saved theme and language are applied before the base context attaches,
 * then fonts, ads, lifecycle callbacks, attribution and the RxJava error handler are set up in
 * onCreate. attachBaseContext reads both settings from the SharedPreferences held in
 * MultiTypeHolder.cachedInstance, creating that holder once per process, and turns them into
 * AppCompatDelegate night mode and locales. onCreate stores the static instance that logEvent and
 * trackAdRevenue rely on, and both helpers swallow every exception they meet.
 */
package com.velvania.appnote;

import B2.ContextHolder;

import B4.ModeCallback;

import F2.DebugHelper;

import androidx.core.os.LocaleListCompat;

import app.theme.AppSettings;
import app.theme.AppLanguage;
import app.theme.EnumCodeMatcher;
import app.theme.MaterialColor;
import app.theme.NightMode;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Optional;
import java.util.TreeMap;

import app.support.core.AdHolder;
import j6.AdLoader;
import font.BundledFontResolver;
import font.FontResolver;
import font.SystemFontResolver;
import k6.AdConfig;
import m6.AdRatio;
import app.popup.ActivityCallbacks;
import app.dispatch2.MultiTypeHolder;

import androidx.appcompat.app.AppCompatDelegate;

public class App extends Application {

    /**
     * Set in onCreate, so it is null while attachBaseContext runs and until onCreate starts.
     */
    public static App instance;

    public static void logEvent(String event) {
        try {
            FirebaseAnalytics.getInstance(instance).logEvent(event,null);
        } catch (Exception ignored) {

        }
    }
    /**
     * Adds revenue to a stored running total and only sends a Daily_Ads_Revenue event once the
     * total reaches 0.01.
     */
    public static void trackAdRevenue(String currency, String ad_unit_name, long micros) {
        try {
            SharedPreferences sharedPref = instance.getSharedPreferences("troas_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            float troas_cache = sharedPref.getFloat("troas_cache", 0);
            // Micros become currency units: 4000 micros adds 0.004, so three such calls reach
            // 0.012.
            troas_cache = troas_cache + (float) micros / 1000000;
            // Example: at 0.012 the event carries 0.012 and the total resets; at 0.008 it is only
            // stored.
            if (troas_cache >= 0.01) {
                try {
                    Bundle params = new Bundle();
                    params.putDouble(FirebaseAnalytics.Param.VALUE, (double) troas_cache);
                    params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
                    params.putString("ad_unit_name",ad_unit_name);
                    FirebaseAnalytics.getInstance(instance).logEvent("Daily_Ads_Revenue", params);
                } catch (Exception ignored) {}
                // Reached even when logging fails inside the inner try, so that amount is dropped
                // rather than retried.
                editor.putFloat("troas_cache", 0);
            } else {
                editor.putFloat("troas_cache", troas_cache);
            }
            editor.apply();
        } catch (Exception ignored) {}
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Fallback values used when no stored code matches below.
        AppSettings.language = Optional.ofNullable(AppLanguage.en).orElse(AppSettings.defaultLanguage);
        AppSettings.nightMode = Optional.ofNullable(NightMode.Light).orElse(AppSettings.defaultNightMode);

        Log.e("Localization", "attachBaseContext: " + this.getClass().getName());
        // Builds the holder and the debug registrations only on the first attach in the process.
        if (MultiTypeHolder.cachedInstance == null) {
            MultiTypeHolder.cachedInstance =
                    new MultiTypeHolder(base, 23);
            // The three enum registrations happen only in debuggable builds.
            boolean isDebuggable = (0 != (base.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE));
            if (isDebuggable) {
                DebugHelper.register(MaterialColor.values(), new ModeCallback(22));
                DebugHelper.register(NightMode.values(), new ModeCallback(23));
                DebugHelper.register(AppLanguage.values(), new ModeCallback(24));
            }
        }

        if (ContextHolder.context == null) {
            ContextHolder.context = this;
        }

        //Night mode
        int savedNightMode = ((SharedPreferences) MultiTypeHolder.cachedInstance.target)
                .getInt("k_dark_mode", -1);
        // Picks the first NightMode the matcher accepts for the stored code; -1 (nothing stored)
        // falls back to AppSettings.nightMode.
        NightMode themeMode = (NightMode) Arrays.stream(NightMode.values())
                .filter(new EnumCodeMatcher(savedNightMode, 0))
                .findFirst()
                .orElse(AppSettings.nightMode);
        int nightMode;
        // Auto reads the system configuration: uiMode masked with 0x30 equals 32
        // (UI_MODE_NIGHT_YES) for dark, giving MODE_NIGHT_YES (2), otherwise MODE_NIGHT_NO (1).
        if (themeMode == NightMode.Auto) {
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
        int savedLang = ((SharedPreferences) MultiTypeHolder.cachedInstance.target)
                .getInt("k_language", -1);
        // Same lookup for the language, using the stored k_language code and AppSettings.language
        // as fallback.
        AppLanguage selectedLanguage = (AppLanguage) Arrays.stream(AppLanguage.values())
                .filter(new EnumCodeMatcher(savedLang, 1))
                .findFirst()
                .orElse(AppSettings.language);
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedLanguage.languageTag));
        // Called after night mode and locales are set, so the attached context is created with
        // them.
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // From here on the static helpers can reach a live context.
        instance=this;
        AdHolder holder = AdHolder.getInstance();
        // The bundled resolver always comes first; each system resolver is added only if no equal
        // one is already listed.
        ArrayList sources = new ArrayList<>();
        sources.add(new BundledFontResolver());
        FontResolver firstSource = new SystemFontResolver(0);
        if (firstSource != null && !sources.contains(firstSource)) {
            sources.add(firstSource);
        }
        FontResolver secondSource = new SystemFontResolver(1);
        if (secondSource != null && !sources.contains(secondSource)) {
            sources.add(secondSource);
        }
        AdConfig adConfig = new AdConfig(sources, 0);
        // Maps keys 1 to 7 to scale factors, e.g. key 4 gives 1.2 and key 7 gives 3.0.
        HashMap<Integer, AdRatio> ratios = new HashMap<>();
        ratios.put(1, new AdRatio(1, 0.75F));
        ratios.put(2, new AdRatio(2, 0.8888889F));
        ratios.put(3, new AdRatio(3, 1.0F));
        ratios.put(4, new AdRatio(4, 1.2F));
        ratios.put(5, new AdRatio(5, 1.5F));
        ratios.put(6, new AdRatio(6, 2.0F));
        ratios.put(7, new AdRatio(7, 3.0F));
        new AdLoader(holder, adConfig, this).start();
        // Clearing and refilling happen inside one lock on the shared map, so code locking the
        // same map sees the whole old or whole new table.
        synchronized ((TreeMap) holder.secondary) {
            ((TreeMap) holder.secondary).clear();
            ((TreeMap) holder.secondary).putAll(Collections.unmodifiableMap(ratios));
        }

        registerActivityLifecycleCallbacks(new ActivityCallbacks(1));

        //adjust
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        // Attribution starts with the production environment for every build type.
        Adjust.onCreate(config);

        // Errors RxJava cannot deliver to a subscriber go to this handler instead of the default
        // crash path.
        RxJavaPlugins.setErrorHandler(new ModeCallback(9));
    }

}
