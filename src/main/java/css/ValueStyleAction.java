/*
 * Applies a declaration whose value is a parsed Dimension, with kind choosing the target: 0 to 3
 * are the top, right, bottom and left margins, 4 is line height, 5 is border width and any other
 * kind is font size.
 */
package css;

import android.util.Log;

import render.StyleContext;

import style.TextStyle;

import units.Dimension;

public final class ValueStyleAction implements StyleAction {
    public final int kind;
    public final String property;
    public final String text;
    /**
     * Written even when null, unlike StyleBundle, which skips null sides.
     */
    public final Dimension value;

    public ValueStyleAction(String property, String text, Dimension value, int kind) {
        this.kind = kind;
        this.property = property;
        this.text = text;
        this.value = value;
    }

    /**
     * Each branch logs the declaration, then sets one field on a new TextStyle based on
     * currentStyle.
     */
    @Override
    public final TextStyle apply(TextStyle currentStyle, StyleContext styleResolver) {
        TextStyle updated;
        Dimension dimension = this.value;
        String property = this.property;
        String text = this.text;
        switch (this.kind) {
            case 0:
                Log.d("CSSCompiler", "Applying style " + property + ": " + text);
                updated = new TextStyle(currentStyle);
                updated.marginTop = dimension;
                return updated;
            case 1:
                Log.d("CSSCompiler", "Applying style " + property + ": " + text);
                updated = new TextStyle(currentStyle);
                updated.marginRight = dimension;
                return updated;
            case 2:
                Log.d("CSSCompiler", "Applying style " + property + ": " + text);
                updated = new TextStyle(currentStyle);
                updated.marginBottom = dimension;
                return updated;
            case 3:
                Log.d("CSSCompiler", "Applying style " + property + ": " + text);
                updated = new TextStyle(currentStyle);
                updated.marginLeft = dimension;
                return updated;
            case 4:
                Log.d("CSSCompiler", "Applying style " + property + ": " + text);
                updated = new TextStyle(currentStyle);
                updated.lineHeight = dimension;
                return updated;
            case 5:
                Log.d("CSSCompiler", "Applying style " + property + ": " + text);
                updated = new TextStyle(currentStyle);
                updated.borderWidth = dimension;
                return updated;
            default:
                Log.d("CSSCompiler", "Applying style " + property + ": " + text);
                // Font size honours applyFontSizes as TextStyleAction does: when it is off, the
                // declaration is logged but the incoming style is returned unchanged.
                if (styleResolver.applyFontSizes) {
                    updated = new TextStyle(currentStyle);
                    updated.fontSize = dimension;
                } else {
                    updated = currentStyle;
                }
                return updated;
        }
    }
}
