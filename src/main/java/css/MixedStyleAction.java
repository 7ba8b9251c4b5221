/*
 * Applies one style property whose value is already an int or, for the default kind, up to three
 * border parts at once. Kinds 0 to 5 treat first and second as the property name and raw text for
 * the log. The default kind reads them instead as a color Integer and a width Dimension.
 */
package css;

import android.util.Log;

import render.StyleContext;

import style.TextStyle;

import units.Dimension;

public final class MixedStyleAction implements StyleAction {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The value written by kinds 0 to 5; for the default kind it is the border style, and 0 means
     * the style is left alone.
     */
    public final int number;

    public MixedStyleAction(Object first, Object second, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final TextStyle apply(TextStyle currentStyle, StyleContext styleResolver) {
        TextStyle updated;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                Log.d("CSSCompiler", "Applying style " + ((String) first) + ": " + ((String) second));
                updated = new TextStyle(currentStyle);
                updated.verticalAlign = this.number;
                return updated;
            case 1:
                Log.d("CSSCompiler", "Applying style " + ((String) first) + ": " + ((String) second));
                updated = new TextStyle(currentStyle);
                updated.borderStyle = this.number;
                return updated;
            case 2:
                Log.d("CSSCompiler", "Applying style " + ((String) first) + ": " + ((String) second));
                updated = new TextStyle(currentStyle);
                updated.textAlign = this.number;
                return updated;
            case 3:
                Log.d("CSSCompiler", "Applying style " + ((String) first) + ": " + ((String) second));
                // For example 700 gives 2, while 400 or 599 give 1; kind 4 stores the weight
                // unchanged.
                int weight = this.number;
                // Weights from 600 up count as bold
                int fontWeight = weight >= 600 ? 2 : 1;
                updated = new TextStyle(currentStyle);
                updated.fontWeight = fontWeight;
                return updated;
            case 4:
                Log.d("CSSCompiler", "Applying style " + ((String) first) + ": " + ((String) second));
                updated = new TextStyle(currentStyle);
                updated.fontWeight = this.number;
                return updated;
            case 5:
                Log.d("CSSCompiler", "Applying style " + ((String) first) + ": " + ((String) second));
                updated = new TextStyle(currentStyle);
                updated.textDecoration = this.number;
                return updated;
            // Each part that is present builds a new style on top of the previous step, so missing
            // parts keep their old values: a color with no width and style 0 changes only
            // borderColor.
            default:
                Integer color = (Integer) first;
                if (color != null) {
                    updated = new TextStyle(currentStyle);
                    updated.borderColor = color;
                    currentStyle = updated;
                }
                Dimension width = (Dimension) second;
                if (width != null) {
                    updated = new TextStyle(currentStyle);
                    updated.borderWidth = width;
                    currentStyle = updated;
                }
                int borderStyle = this.number;
                if (borderStyle != 0) {
                    updated = new TextStyle(currentStyle);
                    updated.borderStyle = borderStyle;
                    currentStyle = updated;
                }
                return currentStyle;
        }
    }
}
