package colors;

import android.graphics.Color;

import java.util.Locale;

/**
 * Colours for the editor page's CSS.
 */
public final class ColorFormatter {
    private ColorFormatter() {}

    /** An ARGB int as CSS rgba(), e.g. 0x80FF0000 as rgba(255, 0, 0, 0.502). */
    public static String toCssColor(int color) {
        // Locale.ROOT keeps a dot as the decimal mark on every device locale; alpha 0x80 is 128 /
        // 255 = 0.502.
        return String.format(Locale.ROOT, "rgba(%d, %d, %d, %.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255f);
    }
}
