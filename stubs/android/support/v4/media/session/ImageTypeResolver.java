// Stand-in for Glide's ImageHeaderParserUtils.getType, under the name the tree uses (app/support/core/AdHolder.kt).
package android.support.v4.media.session;

import app.load.HeaderParser;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTypeResolver {
    private ImageTypeResolver() {}

    /** The first parser that knows the buffer's type decides it. */
    public static ImageHeaderParser.ImageType getType(List<?> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) return ImageHeaderParser.ImageType.UNKNOWN;
        for (Object parser : parsers) {
            // Unlike Glide, the buffer is not rewound after each parser.
            ImageHeaderParser.ImageType type = ((HeaderParser) parser).getBufferType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
