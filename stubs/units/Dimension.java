package units;

/** Stand-in for HtmlSpanner's StyleValue (a number with a unit), under the name the css copy uses. */
public final class Dimension {
    public final float value;
    public final int unit;

    public Dimension(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }
}
