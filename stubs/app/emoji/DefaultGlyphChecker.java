// Stand-in for AndroidX emoji2's DefaultGlyphChecker, under the name the tree uses (app/support/core/AdHolder.kt).
package app.emoji;

import android.text.TextPaint;

public class DefaultGlyphChecker implements GlyphChecker {
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();
    public final TextPaint textPaint = new TextPaint();
}
