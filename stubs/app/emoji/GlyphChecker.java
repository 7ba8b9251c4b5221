// Stand-in for AndroidX emoji2's EmojiCompat.GlyphChecker, under the name the tree uses (app/support/core/AdHolder.kt).
package app.emoji;

public interface GlyphChecker {
}
