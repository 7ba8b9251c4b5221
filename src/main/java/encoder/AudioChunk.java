package encoder;

/**
 * One buffer of 16-bit samples read from the microphone; size is the count actually read.
 */
public final class AudioChunk {
    public short[] samples;
    public int size;
}
