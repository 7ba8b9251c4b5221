package ads;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import ads2.AppOpenAds;
import ads2.BannerAds;
import ads2.InterstitialAdUnit;
import ads2.RewardedAdUnit;
import ads2.RunnableTask;

import app.ads.AdLoadState;
import app.ads.BooleanStateConsumer;
import app.ads.BoundFunction;
import app.ads.ConsentCheckRunnable;
import app.ads.FlagSettingCallback;
import app.config.Config;
import app.mediapicker.databinding.MediaThumbnailBinding;
import app.picker.BitmapSink;
import prefs.Prefs;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velvania.appnote.presentation.activity.SplashActivity;

import request.AdRequestConfig;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A record of an owner and an item whose role depends on kind.
 * 3: the test-device probe's native ad (owner the context, item the result consumer).
 * 7: a media row's thumbnail (owner the holder, item its binding).
 * 9: the splash screen's Remote Config completion (owner the splash, item the Remote Config): it sets up
 * the ad manager, shows the splash ad and goes on to the main screen.
 * 8 (background picker), 10 (category menu) and 13 (cloud note sheet) only carry owner and item to the
 * code that reads them.
 */
public final class PendingRecord implements NativeAd.OnNativeAdLoadedListener, OnCompleteListener, BitmapSink {
    /** The splash ad's aliases: the app-open ad first, the interstitial if that one is not ready. */
    public static final String ALIAS_APP_OPEN = "id_app_open";
    /**
     * The ads are registered and shown under these alias keys.
     */
    public static final String ALIAS_BANNER = "id_banner";
    public static final String ALIAS_INTERSTITIAL = "id_interstitial";
    public static final String ALIAS_REWARDED = "id_rewarded";
    /** The splash stays at least this long, and waits at most SPLASH_AD_WAIT_MS for an ad to load. */
    static final long SPLASH_MIN_MS = 3000L;
    static final long SPLASH_AD_WAIT_MS = 10000L;

    public final Object owner;
    public final int kind;
    public final Object item;

    public PendingRecord(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Stored whatever the headline turns out to be.
        Config.nativeAd = nativeAd;
        // A missing headline is checked as an empty string. It is lowercased so the check sees a
        // single case.
        String headline = nativeAd.getHeadline() == null ? "" : nativeAd.getHeadline().toLowerCase();
        // A test ad's headline gives away a test device.
        ((BooleanStateConsumer) this.item).accept(new BoundFunction(this.owner, 0).apply(headline));
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        ((MediaThumbnailBinding) this.item).imageView.setImageBitmap(bitmap);
    }

    @Override
    public final void onComplete(Task task) {
        SplashActivity splash = (SplashActivity) this.owner;
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.item;
        AdManager manager = AdManager.getInstance();
        // Set before the settings are built from the manager.
        manager.application = splash.getApplication();
        AdSettings settings = new AdSettings(manager, new SplashAdFlow(splash));
        // The stored purchase, or Remote Config forcing it, makes the user premium: no ads.
        settings.bound = Prefs.getPreferences().getBoolean("premium", false) || config.getBoolean("remote_force_premium");
        settings.requestConfig = new AdRequestConfig();
        settings.activityClasses = new Class[]{SplashActivity.class};
        // Only the app-open ad and the interstitial take their interval from Remote Config. The
        // banner and rewarded ads pass 0.
        settings.adsByAlias.put(ALIAS_APP_OPEN, new AppOpenAds(config.getString("open_new"), config.getLong("remote_ads_interval_app_open")));
        settings.adsByAlias.put(ALIAS_BANNER, new BannerAds(config.getString("banner_new"), 0L));
        settings.adsByAlias.put(ALIAS_INTERSTITIAL, new InterstitialAdUnit(config.getString("inter_new"), config.getLong("remote_ads_interval_interstitial")));
        settings.adsByAlias.put(ALIAS_REWARDED, new RewardedAdUnit(config.getString("reward_new"), 0L));
        // Applied last, after every alias is registered, because SplashAdFlow then shows ads by
        // these aliases.
        settings.apply();
    }

    /**
     * Runs once the settings are applied: loads the app-open ad and the interstitial, shows the first
     * that can be shown (or none), then opens the main screen.
     */
    static final class SplashAdFlow implements Callback {
        final SplashActivity splash;

        SplashAdFlow(SplashActivity splash) {
            this.splash = splash;
        }

        /**
         * Runs once the settings are applied.
         */
        @Override
        public final void onBlocked() {
            AdLoadState state = new AdLoadState();
            state.handler = new Handler(Looper.getMainLooper());
            state.activity = splash;
            state.primaryAdUnitId = ALIAS_APP_OPEN;
            state.secondaryAdUnitId = ALIAS_INTERSTITIAL;
            state.lastLoadTime = System.currentTimeMillis();
            // The splash minimum is 3000 ms, while the 10000 ms cap below ends the wait.
            state.timeoutMillis = SPLASH_MIN_MS;
            state.pendingRunnable = new RunnableTask(splash, 13);
            RunnableTask finish = new RunnableTask(state, 2);
            // Each holds its ad's outcome, set by that ad's two FlagSettingCallbacks, and check
            // reads both.
            AtomicReference primaryLoaded = new AtomicReference();
            AtomicReference secondaryLoaded = new AtomicReference();
            ConsentCheckRunnable check = new ConsentCheckRunnable(state, new AtomicBoolean(false), primaryLoaded, secondaryLoaded, finish);
            // finish is posted after 10000 ms, so the splash moves on even if neither ad ever
            // reports.
            state.handler.postDelayed(finish, SPLASH_AD_WAIT_MS);
            AdManager manager = AdManager.getInstance();
            // Both ads are requested together, not one after the other, and check decides which
            // one shows.
            manager.showAd(ALIAS_APP_OPEN, splash, new FlagSettingCallback(primaryLoaded, check, 0), new FlagSettingCallback(primaryLoaded, check, 1));
            manager.showAd(ALIAS_INTERSTITIAL, splash, new FlagSettingCallback(secondaryLoaded, check, 2), new FlagSettingCallback(secondaryLoaded, check, 3));
        }
    }
}
