package audio;

/**
 * Gets every buffer the recorder reads, as 16-bit little-endian PCM bytes, on the main thread.
 */
public interface RecordDataListener {
    /**
     * Runs on the main thread once per read, so it must return quickly.
     */
    void onData(byte[] data);
}
