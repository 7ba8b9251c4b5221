// Stand-in for AndroidX emoji2's MetadataRepo.Node, under the name the tree uses (app/support/core/AdHolder.kt).
package app.emoji;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiRasterizer rasterizer;
}
