// Stand-in for Glide's BitmapBytesTranscoder, under the name the tree uses (app/support/core/AdHolder.kt).
package app.bytes;

public class BitmapBytesTranscoder {
}
