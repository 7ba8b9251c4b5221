/*
 * Carries one ad load attempt from the SDK callbacks back to its BaseAd. onLoaded stores the ad
 * object and its load time, and onFailed clears the ad; each then runs the matching callback and
 * cancels itself. All three entry points lock on the done flag and act only while it is false, so
 * whichever of onLoaded, onFailed or cancel runs first is the only one that takes effect. cancel
 * also cancels the ad's pendingRequest, then drops the references to the ad and both callbacks.
 */
package ads2;

import ads.AdManager;
import ads.Callback;
import ads.EventConsumer;
import ads.ViewActionConsumer;
import errors.ExceptionHelper;
import app.disposable.Cancellable;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AdLoadCallback implements Cancellable {
    public Callback successCallback;
    public Callback failureCallback;
    /**
     * Set to true once, by cancel. It also serves as the lock, so the check-then-act in all three
     * methods is atomic with respect to the others.
     */
    public final AtomicBoolean done = new AtomicBoolean(false);
    public BaseAd ad;

    public AdLoadCallback(BaseAd baseAd, Callback callback, Callback callback2) {
        this.ad = baseAd;
        this.successCallback = callback;
        this.failureCallback = callback2;
    }

    public final void onFailed(LoadAdError loadAdError) {
        synchronized (this.done) {
            if (!this.done.get()) {
                Log.d("BaseAds", "onAdFailedToLoad: " + this.ad.getClass().getSimpleName() + " " + loadAdError);
                BaseAd baseAd = this.ad;
                // Clearing loadedAd and loading lets a later BaseAd.load start a fresh attempt,
                // because needsLoad then returns true.
                baseAd.loadedAd = null;
                baseAd.loading = false;
                BaseAd.invokeCallback(this.failureCallback);
                AdManager adManager = AdManager.getInstance();
                BaseAd baseAd2 = this.ad;
                ExceptionHelper.rethrow(((AtomicReference) adManager.loadListener).get());
                Optional.ofNullable(null).ifPresent(new EventConsumer(loadAdError, baseAd2));
                cancel();
            }
        }
    }

    public final void onLoaded(Object obj) {
        synchronized (this.done) {
            if (!this.done.get()) {
                Log.d("BaseAds", "onAdLoaded: ".concat(this.ad.getClass().getSimpleName()));
                BaseAd baseAd = this.ad;
                baseAd.loadedAd = obj;
                baseAd.loading = false;
                baseAd.loadTime = System.currentTimeMillis();
                BaseAd.invokeCallback(this.successCallback);
                ExceptionHelper.rethrow(((AtomicReference) AdManager.getInstance().loadListener).get());
                Optional.ofNullable(null).ifPresent(new ViewActionConsumer(0));
                cancel();
            }
        }
    }

    @Override // app.disposable.Cancellable
    public final void cancel() {
        synchronized (this.done) {
            // getAndSet makes a repeated cancel a no-op. pendingRequest is normally this same
            // object, so the nested cancel re-enters the lock, finds done already true and returns
            // at once; the field is then cleared.
            if (!this.done.getAndSet(true)) {
                BaseAd baseAd = this.ad;
                AdLoadCallback adLoadCallback = baseAd.pendingRequest;
                if (adLoadCallback != null) {
                    adLoadCallback.cancel();
                    baseAd.pendingRequest = null;
                }
                this.ad = null;
                this.successCallback = null;
                this.failureCallback = null;
            }
        }
    }
}
