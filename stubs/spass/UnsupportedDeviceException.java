package spass;

/** Stand-in for the Samsung SDK's SsdkUnsupportedException (not a Samsung device, or no fingerprint service), under the name app.fingerprint uses. */
public final class UnsupportedDeviceException extends Exception {
    public final int type;

    public UnsupportedDeviceException(String message, int type) {
        super(message);
        this.type = type;
    }
}
