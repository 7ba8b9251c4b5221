// Stand-in for AndroidX emoji2's MetadataRepo, under the name the tree uses.
package common;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    /**
     * The buffer is kept unparsed, unlike emoji2's MetadataRepo.create, which reads the metadata
     * from it.
     */
    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
