// Stand-in for AndroidX emoji2's EmojiCompat.SpanFactory, under the name the tree uses (app/support/core/AdHolder.kt).
package app.emojispan;

public interface SpanFactory {
}
