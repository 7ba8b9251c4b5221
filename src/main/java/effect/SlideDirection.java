package effect;

/**
 * A slide for a popup's animations: the popup enters from, and leaves towards, the given offset
 * (fractions of its own size). BOTTOM slides up from below its place; DEFAULT is the same slide.
 */
public final class SlideDirection {
    /**
     * No sideways offset; starts one full height below its place.
     */
    public static final SlideDirection BOTTOM = new SlideDirection(0f, 1f);
    /**
     * The same instance, so DEFAULT == BOTTOM holds.
     */
    public static final SlideDirection DEFAULT = BOTTOM;

    public final float fromX;
    public final float fromY;

    public SlideDirection(float fromX, float fromY) {
        this.fromX = fromX;
        this.fromY = fromY;
    }
}
