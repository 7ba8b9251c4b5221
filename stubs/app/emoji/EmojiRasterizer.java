// Stand-in for AndroidX emoji2's TypefaceEmojiRasterizer, under the name the tree uses (app/support/core/AdHolder.kt).
package app.emoji;

import java.nio.ByteBuffer;

public class EmojiRasterizer {
    public int cacheFlags;
    private final MetadataItem item;

    public EmojiRasterizer(MetadataItem item) {
        this.item = item;
    }

    public MetadataItem getMetadataItem() {
        return item;
    }

    /** The emoji metadata table's entry (a flatbuffers table). */
    public static final class MetadataItem {
        public final ByteBuffer buffer;
        public final int position;

        public MetadataItem(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        public int offset(int vtableOffset) {
            int vtable = position - buffer.getInt(position);
            return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
        }
    }
}
