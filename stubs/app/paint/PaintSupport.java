// Stand-in for AndroidX core's PaintCompat.hasGlyph, under the name the tree uses (app/support/core/AdHolder.kt).
package app.paint;

import android.text.TextPaint;

public final class PaintSupport {
    private PaintSupport() {}

    public static boolean hasGlyph(TextPaint paint, String text) {
        return paint.hasGlyph(text);
    }
}
