// Stand-in for Glide's ByteBufferUtil.ByteBufferStream, under the name the tree uses (app/support/core/AdHolder.kt).
package app.glideutil;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * No mark, reset or available here, unlike Glide's.
 */
public final class ByteBufferStream extends InputStream {
    private final ByteBuffer buffer;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }
}
