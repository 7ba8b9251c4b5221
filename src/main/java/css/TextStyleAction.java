/*
 * Applies a declaration that needs the StyleContext or parsing at apply time. Kind 0 sets a fixed
 * font style, kind 1 resolves a font family, and any other kind computes a font size from a step
 * number or a keyword.
 */
package css;

import android.util.Log;

import app.trace.FontFamily;

import render.FontSizeScale;
import render.StyleContext;

import style.TextStyle;

import units.Dimension;

public final class TextStyleAction implements StyleAction {
    public final int kind;
    public final String property;
    public final String value;

    public TextStyleAction(int kind, String property, String value) {
        this.kind = kind;
        this.property = property;
        this.value = value;
    }

    @Override
    public final TextStyle apply(TextStyle currentStyle, StyleContext styleResolver) {
        String value = this.value;
        String property = this.property;
        TextStyle updated = currentStyle;
        switch (this.kind) {
            case 0:
                Log.d("CSSCompiler", "Applying style " + property + ": " + value);
                updated = new TextStyle(updated);
                updated.fontStyle = 2;
                break;
            case 1:
                Log.d("CSSCompiler", "Applying style " + property + ": " + value);
                // A family named "default" is taken as unresolved and logged, but it is still
                // applied.
                FontFamily font = styleResolver.resolveFont(value);
                if ("default".equals((String) font.name)) {
                    Log.d("CSSCompiler", "Can't resolve font-family: " + value);
                }
                updated = new TextStyle(updated);
                updated.fontFamily = font;
                break;
            default:
                Log.d("CSSCompiler", "Applying style " + property + ": " + value);
                FontSizeScale fontResolver = styleResolver.fontSizes;
                float size;
                try {
                    // A plain integer picks that step of the scale directly, so "3" equals
                    // "large"; text such as "12px" fails to parse and goes to the keyword list.
                    size = fontResolver.sizeAt(Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    // Keyword sizes map onto the steps of the size scale
                    switch (value.toLowerCase()) {
                        case "medium":
                            size = fontResolver.sizeAt(2);
                            break;
                        case "xx-large":
                            size = fontResolver.sizeAt(5);
                            break;
                        case "large":
                            size = fontResolver.sizeAt(3);
                            break;
                        case "small":
                            size = fontResolver.sizeAt(1);
                            break;
                        case "x-large":
                            size = fontResolver.sizeAt(4);
                            break;
                        case "x-small":
                            size = fontResolver.sizeAt(0);
                            break;
                        case "xxx-large":
                            size = fontResolver.sizeAt(6);
                            break;
                        // Unknown words, including "12px", fall back to a size of 1.0 instead of a
                        // scale step.
                        default:
                            size = 1.0F;
                            break;
                    }
                }
                // When applyFontSizes is off, the computed size is dropped and the incoming style
                // is returned unchanged.
                if (styleResolver.applyFontSizes) {
                    Dimension dimension = new Dimension(size, 2);
                    updated = new TextStyle(updated);
                    updated.fontSize = dimension;
                }
                break;
        }
        return updated;
    }
}
