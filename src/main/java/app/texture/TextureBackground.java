package app.texture;

import java.io.Serializable;

/**
 * A paper texture for the editor page: the pattern name ("line", "line_dash", "line_dot", "square",
 * "square_grid_line", "square_grid_dash", or "empty" for none) with its line colour and its second
 * (grid) colour. RichTextEditor sends the three to the page (RE.setBackgroundTexture), which draws
 * it; a note theme keeps it in its JSON.
 */
public final class TextureBackground implements Serializable {
    /**
     * The constructor checks nothing: any name, including one outside the listed patterns, reaches
     * the page as given.
     */
    public final String name;
    public final int primaryColor;
    public final int secondaryColor;

    public TextureBackground(String name, int primaryColor, int secondaryColor) {
        this.name = name;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
