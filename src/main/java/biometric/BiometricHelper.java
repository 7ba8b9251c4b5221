package biometric;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import fingerprint.FingerprintSession;

import retry.ErrorListener;

/**
 * The fingerprint facade of the lock screens. start() checks the hardware: without it the error
 * callback hears an UnsupportedOperationException; with it a FingerprintSession is made, which
 * callers configure and start to identify a finger. listener takes the result on the unlock
 * screen; controller is the running identification, if any.
 */
public final class BiometricHelper {
    public final Activity activity;
    public final FingerprintManager fingerprintManager;
    public ErrorListener errorCallback;
    public Object listener;
    public Object session;
    public Object controller;

    public BiometricHelper(Activity activity) {
        this.activity = activity;
        this.fingerprintManager = activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                ? activity.getSystemService(FingerprintManager.class) : null;
    }

    public boolean isHardwareAvailable() {
        try {
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean hasEnrolledFingerprints() {
        try {
            return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public void start() {
        if (!isHardwareAvailable()) {
            if (errorCallback != null) errorCallback.onError(new UnsupportedOperationException("Fingerprint hardware is not available"));
            return;
        }
        session = new FingerprintSession(activity, errorCallback);
    }
}
