package listeners;

/** Stand-in for the Samsung Pass SDK's SpassFingerprint.IdentifyListener, under the name app.fingerprint uses. */
public interface FingerprintListener {
}
