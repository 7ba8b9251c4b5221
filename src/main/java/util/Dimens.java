package util;

/**
 * Density conversion against the system display metrics.
 */
public final class Dimens {
    private Dimens() {
    }

    /** Converts dp to whole pixels, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        // Same as AppUtils.dpToPx; both use the system display density.
        return AppUtils.dpToPx(dp);
    }
}
