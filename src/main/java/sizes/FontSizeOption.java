package sizes;

/**
 * One of the editor's font sizes (1 to 7) and its ratio to the base size.
 */
public final class FontSizeOption {
    public final int size;
    public final float ratio;

    public FontSizeOption(int size, float ratio) {
        this.size = size;
        this.ratio = ratio;
    }
}
