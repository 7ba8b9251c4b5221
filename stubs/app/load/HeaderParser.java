// Stand-in for Glide's ImageHeaderParser, under the name the tree uses (app/support/core/AdHolder.kt).
package app.load;

import app.pool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface HeaderParser {
    ImageHeaderParser.ImageType getBufferType(ByteBuffer buffer) throws IOException;

    ImageHeaderParser.ImageType getStreamType(InputStream stream) throws IOException;

    int getBufferOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException;

    int getStreamOrientation(InputStream stream, ArrayPool pool) throws IOException;
}
