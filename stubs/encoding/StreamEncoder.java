// Stand-in for Glide's Encoder (StreamEncoder): compile-only, for the library code that the decompiler left in the app's files.
package encoding;

public interface StreamEncoder {
    boolean encodeStream(Object data, java.io.File file, EncodeOptions options);
}
