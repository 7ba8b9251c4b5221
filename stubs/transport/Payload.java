package transport;

/** Stand-in for datatransport's EncodedPayload, under the name ads.AdManager uses. */
public final class Payload {
    public final String encoding;
    public final byte[] bytes;

    public Payload(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
