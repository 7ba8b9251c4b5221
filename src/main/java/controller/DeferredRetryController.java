package controller;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import retry.ErrorListener;
import retry.RetryController;

/**
 * The fingerprint backend over Android's FingerprintManager. The manager keeps listening after a
 * finger that does not match, so a failed attempt does not start a new one (RetryController.retry
 * checks for this class).
 */
public class DeferredRetryController extends RetryController {
    public FingerprintManager manager;
    public CancellationSignal cancellationSignal;

    public DeferredRetryController(Context context, ErrorListener errorListener) {
        super(context, errorListener);
        // A failure here is reported, and manager may be left null.
        try {
            manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            hardwareAvailable = manager != null && manager.isHardwareDetected();
            // Enrollment is only asked for when hardware is present.
            enrolled = hardwareAvailable && manager.hasEnrolledFingerprints();
        } catch (Throwable t) {
            reportError(t);
        }
    }

    /** Starts listening for a finger. */
    @Override
    public void onAttemptFailed() {
        try {
            // A new signal per attempt, so onFinished cancels the current one.
            cancellationSignal = new CancellationSignal();
            // No CryptoObject: this checks the finger only, without unlocking a key.
            manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    finish();
                }

                @Override
                public void onAuthenticationFailed() {
                    retry();
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // A cancel of our own ends nothing; a lockout is reported as such.
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        return;
                    }
                    // Every error other than a cancel ends the attempt. Only the two lockout codes
                    // pass true.
                    complete(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                            || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT);
                }
            }, null);
        } catch (Throwable t) {
            // This includes a null manager left by the constructor. The attempt then ends without
            // a lockout.
            reportError(t);
            complete(false);
        }
    }

    /** Stops listening. */
    @Override
    public void onFinished() {
        try {
            // Null until the first attempt has started.
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        } catch (Throwable t) {
            reportError(t);
        }
    }
}
