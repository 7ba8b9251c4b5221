/*
 * Wraps one AdRequest, and check throws NullPointerException when that request is null.
 */
package ads;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialHolder {
    public final AdRequest request;

    public InterstitialHolder(AdRequest request) {
        this.request = request;
    }

    public final void check() {
        request.getClass();
    }
}
