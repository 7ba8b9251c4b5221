package holder;

import ads.AdManager;
import ads2.BaseAd;

import viewstate.VisibilityState;

import java.util.List;

/**
 * A full-screen ad's link to its manager, and the banner views it hid while it was showing.
 */
public final class AdHolder {
    public final AdManager manager;
    public final BaseAd ad;
    /**
     * The constructor does not set it, so it is null until the hidden banners are recorded.
     */
    public List<VisibilityState> list;

    public AdHolder(AdManager manager, BaseAd ad) {
        this.manager = manager;
        this.ad = ad;
    }
}
