// Stand-in for Glide's ByteBufferUtil, under the name the tree uses (app/support/core/AdHolder.kt).
package app.glideutil;

import java.nio.ByteBuffer;

public final class ByteBuffers {
    private ByteBuffers() {}

    public static ByteBuffer rewind(ByteBuffer buffer) {
        return buffer == null ? null : (ByteBuffer) buffer.position(0);
    }
}
