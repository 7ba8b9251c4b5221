/*
 * Keeps one process-wide registry of ads keyed by string id and decides whether an ad may be
 * loaded or shown. Each request looks up its ad by id and class, then passes through canShow,
 * which checks for null and the shared adsDisabled flag. Loading and showing requests also pass
 * through canRequest, which checks every registered ad. Most fields are declared as Object or
 * Serializable, and each use site casts them to the concrete atomic or map type that getInstance
 * assigns. A manager built with new instead of getInstance has null fields and fails on its first
 * cast.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import ads2.BaseAd;
import ads2.BannerAd;
import ads2.ShowableAd;
import adstate.AdState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AdManager {

    public static AdManager instance;
    public Application application;
    public Serializable loading;
    public Object adsDisabled;
    public Serializable testMode;
    public Serializable requestConfig;
    public Object loadListener;
    public Object adState;
    public Object foregroundState;
    public Object adsById;
    public ArrayList listeners;

    /**
     * Both refusal paths report through onBlocked only when a callback is given, so a null
     * callback makes a refusal silent.
     */
    public static boolean canShow(BaseAd ad, Callback callback) {
        if (ad == null) {
            if (callback != null) {
                callback.onBlocked();
            }
            return false;
        }
        if (((AtomicBoolean) getInstance().adsDisabled).get()) {
            if (callback != null) {
                callback.onBlocked();
            }
            return false;
        }
        return true;
    }

    public static boolean canRequest(ShowableAd ad, Callback callback) {
        if (!canShow(ad, callback)) {
            return false;
        }
        // Scans a copy of all registered ads, so one matching ad blocks the request even when it
        // is a different ad.
        if (getInstance().getAds().stream().anyMatch(new FilterPredicate(0))) {
            if (callback != null) callback.onBlocked();
            return false;
        }
        return true;
    }

    /**
     * The singleton is created lazily on the first call, with no locking. Because the public
     * instance field can be assigned directly, this initialization can be skipped.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            AdManager manager = new AdManager();
            manager.loading = new AtomicBoolean(false);
            manager.adsDisabled = new AtomicBoolean(false);
            manager.testMode = new AtomicBoolean(false);
            manager.requestConfig = new AtomicReference<>();
            manager.loadListener = new AtomicReference<>();
            manager.adState = new AdState();
            manager.foregroundState = new ForegroundState(0);
            manager.adsById = new LinkedHashMap<>();
            manager.listeners = new ArrayList<>();
            instance = manager;
        }
        return instance;
    }

    public BaseAd getAd(Class clazz, String id) {
        BaseAd obj = (BaseAd) ((LinkedHashMap) adsById).get(id);
        // isInstance is false for null, so an unknown id and an ad of the wrong class both give
        // null.
        if (clazz.isInstance(obj)) {
            return (BaseAd) clazz.cast(obj);
        }
        return null;
    }

    public ArrayList getAds() {
        // The copy keeps the map's insertion order, and changes to the returned list do not touch
        // the registry.
        return new ArrayList(((LinkedHashMap) adsById).values());
    }

    public void showAd(String id, Context context, Callback callback, Callback loadFailCallback) {
        BaseAd ad = getAd(BaseAd.class, id);
        // Only the canShow gate applies here, so the check over all registered ads is skipped, and
        // loadFailCallback also gets onBlocked.
        if (canShow(ad, loadFailCallback)) ad.load(context, callback, loadFailCallback);
    }

    public void showBanner(ViewGroup parent) {
        // The fixed id is used both to look up the banner and as the id handed to showBanner.
        BannerAd banner = (BannerAd) getAd(BannerAd.class, "id_banner");
        if (canShow(banner, null)) {
            banner.showBanner("id_banner", parent);
        }
    }

    public void loadAd(String id, Activity activity, Callback noAdsCallback) {
        ShowableAd ad = (ShowableAd) getAd(ShowableAd.class, id);
        // Unlike showAd, this path also applies canRequest, then passes false and the same
        // callback to ShowableAd.showAd.
        if (canRequest(ad, noAdsCallback)) {
            ad.showAd(id, activity, false, noAdsCallback);
        }
    }

}
