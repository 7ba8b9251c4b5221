/*
 * Receives the full-screen events for one presentation of a ShowableAd and updates that ad
 * afterwards. When an AppOpenAds unit with a holder is shown, it records the visibility of each
 * loaded banner view in the holder. On dismissal it processes and discards that record, drops the
 * consumed ad, resets its timeout, reloads if autoLoad is set, and answers the caller. A failed
 * show only drops the ad and answers the caller. After either final event the instance releases
 * its references and ignores all later events.
 */
package ads2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdManager;
import ads.Callback;
import ads.FilterPredicate;
import ads.ViewActionConsumer;
import errors.ExceptionHelper;
import holder.AdHolder;
import viewstate.VisibilityState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("OverridableMethodCallInConstructor")
public final class FullScreenAdCallback extends FullScreenContentCallback {
    
    /**
     * Every handler checks this first, so none of them touches the fields after they have been
     * nulled.
     */
    public final AtomicBoolean dismissed;
    /**
     * These are not final because they are nulled after the final event, which releases the ad,
     * the context and the caller's callback.
     */
    public ShowableAd ad;
    public Context context;
    public Callback callback;
    
    public FullScreenAdCallback(final ShowableAd ad, final Context context, final Callback callback) {
        this.dismissed = new AtomicBoolean(false);
        this.ad = ad;
        this.context = context;
        this.callback = callback;
    }
    
    @Override
    public final void onAdClicked() {
        if (this.dismissed.get()) return;
        Log.d("BaseAds", "onAdClicked");
    }
    
    @Override
    public final void onAdDismissedFullScreenContent() {
        if (this.dismissed.get()) return;
        Log.d("BaseAds", "onAdDismissedFullScreenContent: " + this.ad.getClass().getSimpleName());
        final ShowableAd temp = this.ad;
        
        // Restore the views whose visibility was stored while the ad was shown
        final AdHolder adHolder = temp.adHolder;
        if (adHolder != null) {
            if (adHolder.ad.isAppOpen()) adHolder.manager.getAds().stream().filter(new FilterPredicate(1)).forEach(new ViewActionConsumer(2));
            // The list is nulled after processing, so a later dismissal with no new snapshot finds
            // nothing to replay.
            if (adHolder.list != null) {
                adHolder.list.forEach(new ViewActionConsumer(3));
                adHolder.list.clear();
                adHolder.list = null;
            }
        }
        
        // Reset the timeout and clean up references
        temp.resetTimeout();
        System.currentTimeMillis();
        temp.loadedAd = null;
        temp.destroyed = false;
        // The reload must run before the references below are nulled, because it uses the stored
        // context. It registers no callbacks, so it only refills the ad.
        if (temp.autoLoad) temp.load(this.context, null, null);
        
        BaseAd.invokeCallback(this.callback);
        
        // Clean up references to avoid memory leaks
        if (!this.dismissed.getAndSet(true)) {
            this.ad = null;
            this.context = null;
            this.callback = null;
        }
    }
    
    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull final AdError adError) {
        if (this.dismissed.get()) return;
        Log.d("BaseAds", "onAdFailedToShowFullScreenContent: " + this.ad.getClass().getSimpleName() + " " + adError);
        final ShowableAd temp = this.ad;
        // Unlike dismissal, a failed show does not reset the timeout, restore banner views or
        // start a reload. It only drops the ad and frees the in-use flag.
        temp.loadedAd = null;
        temp.destroyed = false;
        BaseAd.invokeCallback(this.callback);
        if (!this.dismissed.getAndSet(true)) {
            this.ad = null;
            this.context = null;
            this.callback = null;
        }
    }
    
    @Override
    public final void onAdShowedFullScreenContent() {
        if (this.dismissed.get()) return;
        Log.d("BaseAds", "onAdShowedFullScreenContent: " + this.ad.getClass().getSimpleName());
        final ShowableAd temp = ad;
        
        // Remember the visibility of loaded banner views while an app open ad is shown
        final AdHolder adHolder = temp.adHolder;
        if (adHolder != null && (temp instanceof AppOpenAds)) {
            // Each loaded banner's current visibility is stored with its view before
            // ViewActionConsumer(1) is applied. The dismissal handler can then work on the same
            // views.
            final ArrayList<VisibilityState> states = new ArrayList<>();
            final List<BaseAd> ads = AdManager.getInstance().getAds();
            for (final BaseAd baseAd : ads) {
                if (baseAd instanceof final BannerAd bannerAd && bannerAd.loadedAd != null) {
                    final View view = (View) bannerAd.loadedAd;
                    states.add(new VisibilityState(view, view.getVisibility()));
                }
            }
            // Fails if any listener is registered
            final Iterator iterator = AdManager.getInstance().listeners.iterator();
            if (iterator.hasNext()) {
                ExceptionHelper.rethrow(iterator.next());
                throw null;
            }
            adHolder.list = states;
            states.forEach(new ViewActionConsumer(1));
        }
    }
    
}
