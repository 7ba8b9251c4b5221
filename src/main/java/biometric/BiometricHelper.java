package biometric;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import app.fingerprint.SpassFingerprintInitializer;
import controller.DeferredRetryController;
import spass.UnsupportedDeviceException;

import java.util.function.Consumer;

import retry.ErrorListener;
import retry.RetryController;
import retry.RetryListener;

/**
 * The fingerprint facade of the lock screens. start() sets up the fingerprint session over the
 * device's FingerprintManager (without the hardware, the error callback hears an
 * UnsupportedOperationException). Callers configure and start the session to read a finger; its
 * result goes to listener (true for a matching finger, false when it gave up) unless a caller puts
 * its own RetryListener on the session. controller is the same running session, for cancelling.
 */
public final class BiometricHelper {
    public final Activity activity;
    public final FingerprintManager fingerprintManager;
    public ErrorListener errorCallback;
    public Consumer<Boolean> listener;
    public RetryController session;
    public RetryController controller;

    public BiometricHelper(Activity activity) {
        this.activity = activity;
        // Without the fingerprint feature the manager is null, and both checks below answer false.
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
        // Like the fingerprint library, ask the Samsung Pass backend first: off a Samsung device it answers
        // unsupported, and Android's FingerprintManager serves the session.
        try {
            new SpassFingerprintInitializer().initialize(activity);
        } catch (UnsupportedDeviceException | RuntimeException unsupported) {
            // no Samsung Pass here
        }
        // Only hardware is checked here; enrolment is left to callers through
        // hasEnrolledFingerprints.
        if (!isHardwareAvailable()) {
            // With no errorCallback, missing hardware ends start without any report.
            if (errorCallback != null) errorCallback.onError(new UnsupportedOperationException("Fingerprint hardware is not available"));
            return;
        }
        // session and controller are the same object, replaced on each start.
        session = controller = new DeferredRetryController(activity, errorCallback);
        session.listener = new RetryListener() {
            @Override
            public void onCancel() {
                // Cancel and done both report false, so listener cannot tell them apart.
                if (listener != null) listener.accept(false);
            }

            @Override
            public void onRetry() {
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.accept(true);
            }

            @Override
            public void onDone() {
                if (listener != null) listener.accept(false);
            }
        };
    }
}
