// Stand-in for AndroidX emoji2's MetadataListReader, under the name the tree uses: reads the emoji metadata
// table of a font file.
package metadata;

import java.nio.ByteBuffer;

public final class MetadataParser {
    private MetadataParser() {}

    /**
     * Reads nothing; returns a duplicate.
     */
    public static ByteBuffer parse(ByteBuffer font) {
        return font.duplicate();
    }
}
