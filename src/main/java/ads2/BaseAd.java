/*
 * Holds the shared load state for one ad unit. load guards against duplicate loads, creates an
 * AdLoadCallback stored as pendingRequest, and hands it to the subclass's startLoad; that callback
 * later fills or clears loadedAd and loadTime. A held ad counts as stale after four hours, which
 * makes needsLoad true again. For app-open units, resetTimeout clears paused and posts timeoutTask
 * on the main-thread handler, which sets paused back after timeoutMillis; isLoadedAndFresh reports
 * false in between. reportRevenue forwards paid events to AdManager's request config when one is
 * set.
 */
package ads2;

import ads.AdManager;
import ads.Callback;
import ads.EventConsumer;
import ads.RevenueInfo;
import request.AdRequestConfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseAd {
    public String overrideId;
    public String defaultId;
    public final String adUnitId;
    public long loadTime = 0;
    public boolean loading = false;

    public boolean destroyed = false;
    /**
     * Starts true, so a unit is held back only after resetTimeout clears it.
     */
    public boolean paused = true;
    public AdLoadCallback pendingRequest;
    public final long timeoutMillis;
    public final Handler handler;
    public final RunnableTask timeoutTask;
    public Object loadedAd;

    public BaseAd(String str, long j) {
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = new RunnableTask(this, 0);
        this.adUnitId = str;
        this.timeoutMillis = j;
    }

    /**
     * Success and failure are both signalled through onBlocked; a null callback is ignored.
     */
    public static void invokeCallback(Callback callback) {
        if (callback != null) {
            callback.onBlocked();
        }
    }

    public boolean isAppOpen() {
        return this instanceof AppOpenAds;
    }

    public abstract void startLoad(Context context, AdLoadCallback adLoadCallback);

    public final String getAdUnitId() {
        String str;
        // In test mode, each subclass maps to a fixed unit id, and collapsible banners get their
        // own. Any other subclass throws IllegalArgumentException. Outside test mode, the id
        // passed to the constructor is used.
        if (((AtomicBoolean) AdManager.getInstance().testMode).get()) {
            if (this instanceof AppOpenAds) {
                str = "ca-app-pub-3940256099942544/9257395921";
            } else if (this instanceof BannerAds) {
                str = ((BannerAds) this).collapsible ? "ca-app-pub-3940256099942544/2014213617" : "ca-app-pub-3940256099942544/6300978111";
            } else if (this instanceof InterstitialAdUnit) {
                str = "ca-app-pub-3940256099942544/1033173712";
            } else if (this instanceof RewardedAdUnit) {
                str = "ca-app-pub-3940256099942544/5224354917";
            } else if (this instanceof RewardedInterstitialAdUnit) {
                str = "ca-app-pub-3940256099942544/5354046379";
            } else {
                throw new IllegalArgumentException("Unsupported ads type: " + getClass().getSimpleName());
            }
        } else {
            str = this.adUnitId;
        }
        return str;
    }

    public final boolean needsLoad() {
        if (this.loading || this.destroyed) {
            return false;
        }
        if (this.loadedAd == null) {
            return true;
        }
        // 14400000 ms is 4 hours: an ad loaded at t=0 needs reloading once more than 4 hours have
        // passed.
        return System.currentTimeMillis() - this.loadTime > 14400000;
    }

    public final boolean isLoadedAndFresh() {
        // Also requires paused, so an app-open unit inside its timeout window after resetTimeout
        // reports not ready even when it holds a fresh ad.
        if (this.loading || this.destroyed || !this.paused || this.loadedAd == null) {
            return false;
        }
        return !(System.currentTimeMillis() - this.loadTime > 14400000);
    }

    public final void load(Context context, Callback callback, Callback callback2) {
        // While a load is in flight, the new callbacks replace the old ones on the pending request
        // instead of starting a second load; the earlier caller is then never notified.
        if (this.loading) {
            AdLoadCallback adLoadCallback = this.pendingRequest;
            if (adLoadCallback != null) {
                adLoadCallback.successCallback = callback;
                adLoadCallback.failureCallback = callback2;
                return;
            }
            return;
        }
        if (needsLoad()) {
            Log.d("BaseAds", "onAdsLoad: ".concat(getClass().getSimpleName()));
            this.loading = true;
            AdLoadCallback adLoadCallback2 = new AdLoadCallback(this, callback, callback2);
            this.pendingRequest = adLoadCallback2;
            startLoad(context, adLoadCallback2);
            return;
        }
        // When nothing needs loading (the unit is destroyed or already holds a fresh ad), this is
        // reported through the failure callback.
        invokeCallback(callback2);
    }

    public final void reportRevenue(AdValue adValue) {
        String str;
        // overrideId is used when it is non-empty; otherwise defaultId is the reported id.
        if (TextUtils.isEmpty(this.overrideId)) {
            str = this.defaultId;
        } else {
            str = this.overrideId;
        }
        adValue.getPrecisionType();
        RevenueInfo revenueInfo = new RevenueInfo(str, adValue.getCurrencyCode(), adValue.getValueMicros());
        // Revenue is dropped when AdManager holds no request config.
        Optional.ofNullable((AdRequestConfig) ((AtomicReference) AdManager.getInstance().requestConfig).get()).ifPresent(new EventConsumer(revenueInfo, 1));
    }

    public final void resetTimeout() {
        // Only app-open units with a positive timeout get the window. Removing the earlier post
        // first restarts the timer instead of stacking several runs.
        if (isAppOpen() && this.timeoutMillis > 0) {
            this.paused = false;
            Handler handler = this.handler;
            RunnableTask runnableTask = this.timeoutTask;
            handler.removeCallbacks(runnableTask);
            handler.postDelayed(runnableTask, this.timeoutMillis);
            return;
        }
        this.paused = true;
    }
}
