package render;

/** Stand-in for HtmlSpanner's font size table (xx-small .. xx-large), under the name the css copy uses. */
public final class FontSizeScale {
    public final float[] sizes;

    public FontSizeScale(float... sizes) {
        this.sizes = sizes;
    }

    public float sizeAt(int index) {
        return sizes[index];
    }
}
