// Stand-in for Glide's GifDrawableBytesTranscoder, under the name the tree uses (app/support/core/AdHolder.kt).
package app.engine;

public class GifBytesTranscoder {
}
