package m6;

/**
 * One entry of the editor's font-size table: size is the 1..7 index the page's setFontSize takes,
 * value the scale that size applies (1.0 for the base size).
 */
public final class AdRatio {
    public final int size;
    public final float value;

    public AdRatio(int size, float value) {
        this.size = size;
        this.value = value;
    }
}
