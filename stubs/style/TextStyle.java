package style;

import app.trace.FontFamily;
import units.Dimension;

/** Stand-in for HtmlSpanner's Style (the CSS values of a span), under the name the css and app/html copies use. */

public class TextStyle {
    public FontFamily fontFamily;
    public int alignment;
    public Dimension fontSize;
    public int fontWeight;
    public int fontStyle;
    public Integer color;
    public Integer backgroundColor;
    public int textDecoration;
    public int textAlign;
    public int verticalAlign;
    public Dimension lineHeight;
    public Dimension marginTop;
    public Dimension marginRight;
    public Dimension marginBottom;
    public Dimension marginLeft;
    public Integer borderColor;
    public int borderStyle;
    public Dimension borderWidth;

    public TextStyle() {
    }

    public TextStyle(TextStyle base) {
        if (base == null) {
            return;
        }
        fontFamily = base.fontFamily;
        alignment = base.alignment;
        fontSize = base.fontSize;
        fontWeight = base.fontWeight;
        fontStyle = base.fontStyle;
        color = base.color;
        backgroundColor = base.backgroundColor;
        textDecoration = base.textDecoration;
        textAlign = base.textAlign;
        verticalAlign = base.verticalAlign;
        lineHeight = base.lineHeight;
        marginTop = base.marginTop;
        marginRight = base.marginRight;
        marginBottom = base.marginBottom;
        marginLeft = base.marginLeft;
        borderColor = base.borderColor;
        borderStyle = base.borderStyle;
        borderWidth = base.borderWidth;
    }
}
