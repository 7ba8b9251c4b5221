/*
 * Extends the Samsung IFingerprintClient binder stub and keeps the FingerprintListener passed in
 * at construction.
 */
package app.fingerprint;

import com.samsung.android.fingerprint.IFingerprintClient;

import listeners.FingerprintListener;

public final class FingerprintClientCallback extends IFingerprintClient.Stub {
    public FingerprintListener callback;

    public FingerprintClientCallback(FingerprintListener callback) {
        this.callback=callback;
    }
}
