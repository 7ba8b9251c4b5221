/*
 * IllegalStateException carrying a public errorCode field, zero until set.
 */
package app.fingerprint;

public final class FingerprintStateException extends IllegalStateException {
    public int errorCode;

    public FingerprintStateException(String str) {
        super(str);
    }
}
