package animconfig;

/** A fade for a popup's animations: IN from transparent to opaque, OUT the reverse. */
public final class FadeDirection {
    /**
     * These are shared instances whose alphas are final, so they cannot change.
     */
    public static final FadeDirection IN = new FadeDirection(0f, 1f);
    public static final FadeDirection OUT = new FadeDirection(1f, 0f);

    public final float fromAlpha;
    public final float toAlpha;

    /**
     * Alpha runs from 0 (transparent) to 1 (opaque).
     */
    public FadeDirection(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }
}
