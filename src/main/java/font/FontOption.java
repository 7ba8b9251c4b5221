package font;

/**
 * One of the editor's fonts: its family name as the page knows it.
 */
public final class FontOption {
    public final Font font;

    public FontOption(String family) {
        this.font = new Font(family);
    }

    public static final class Font {
        public final String family;

        public Font(String family) {
            this.family = family;
        }
    }
}
