/*
 * Applies one of two reload actions to each BaseAd it is given, always loading with the
 * application context and no callbacks once canShow allows it. Action 0 loads only ads whose
 * needsLoad is true. Any other action first cancels the pending request and resets the loaded ad,
 * timestamps and flags, then loads again unconditionally.
 */
package ads;

import android.app.Application;

import ads2.AdLoadCallback;
import ads2.BaseAd;

import java.util.function.Consumer;

public final class AdReloader implements Consumer {
    public final int action;
    public final Application application;

    public AdReloader(Application application, int action) {
        this.action = action;
        this.application = application;
    }

    @Override
    public final void accept(Object value) {
        int action = this.action;
        BaseAd ad = (BaseAd) value;
        // For example, action 0 leaves alone an ad whose needsLoad is false, while action 1 resets
        // and reloads that same ad.
        switch (action) {
            case 0:
                if (ad.needsLoad()) {
                    AdManager manager = AdManager.getInstance();
                    manager.getClass();

                    if (AdManager.canShow(ad, null)) {
                        ad.load(application, null, null);
                    }
                }
                break;
            default: {
                // Reset the ad's state before loading it again.
                AdLoadCallback cb = ad.pendingRequest;
                if (cb != null) {
                    // The pending request is cancelled before its reference is cleared, so it is
                    // not left running unreferenced.
                    cb.cancel();
                    ad.pendingRequest = null;
                }
                ad.loadedAd = null;
                ad.loadTime = 0L;
                ad.loading = false;
                ad.destroyed = false;
                // The reset leaves paused set to true rather than false.
                ad.paused = true;

                AdManager manager = AdManager.getInstance();
                manager.getClass();

                // With a null callback, a refusal from canShow is not reported to anyone.
                if (AdManager.canShow(ad, (Callback) null)) {
                    ad.load(application, null, null);
                }
            }
        }
    }
}
