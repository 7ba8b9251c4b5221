package util;

import android.content.res.Resources;

/**
 * Density conversion against the system display metrics.
 */
public final class Dimens {
    private Dimens() {
    }

    /** Converts dp to whole pixels, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
