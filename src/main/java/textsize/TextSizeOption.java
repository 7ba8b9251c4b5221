package textsize;

/**
 * One text size the editor offers: size is the editor's size step (1..7, what RE.setFontSize takes)
 * and scale the size relative to 16px (1.25 shows as "20").
 */
public class TextSizeOption {
    public final int size;
    public final float scale;

    public TextSizeOption(int size, float scale) {
        this.size = size;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object o) {
        // Both fields must match exactly; scale uses float ==, so 1.25f and 1.2500001f differ.
        return o instanceof TextSizeOption && ((TextSizeOption) o).size == size && ((TextSizeOption) o).scale == scale;
    }

    @Override
    public int hashCode() {
        return 31 * size + Float.floatToIntBits(scale);
    }
}
