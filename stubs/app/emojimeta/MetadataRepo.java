// Stand-in for AndroidX emoji2's MetadataRepo, under the name the tree uses (app/support/core/AdHolder.kt).
package app.emojimeta;

import app.emoji.EmojiNode;

public class MetadataRepo {
    public final EmojiNode rootNode = new EmojiNode();
}
