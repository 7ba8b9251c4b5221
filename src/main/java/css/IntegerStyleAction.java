/*
 * Applies one integer-valued style property and logs the declaration first.
 */
package css;

import android.util.Log;

import render.StyleContext;

import style.TextStyle;

public final class IntegerStyleAction implements StyleAction {
    public final int kind;
    public final String property;
    public final String value;
    public final Integer number;

    /**
     * kind picks the target: 0 is the border color, 1 the text color and anything else the
     * background color. property and value feed only the log line.
     */
    public IntegerStyleAction(int kind, Integer number, String property, String value) {
        this.kind = kind;
        this.property = property;
        this.value = value;
        this.number = number;
    }

    /**
     * Every branch sets the field on a new TextStyle built from currentStyle and returns it, never
     * assigning into currentStyle, and styleResolver goes unused.
     */
    @Override
    public final TextStyle apply(TextStyle currentStyle, StyleContext styleResolver) {
        TextStyle updated;
        String property = this.property;
        String value = this.value;
        Integer number = this.number;
        switch (this.kind) {
            case 0:
                Log.d("CSSCompiler", "Applying style " + property + ": " + value);
                updated = new TextStyle(currentStyle);
                updated.borderColor = number;
                return updated;
            case 1:
                Log.d("CSSCompiler", "Applying style " + property + ": " + value);
                updated = new TextStyle(currentStyle);
                updated.color = number;
                return updated;
            default:
                Log.d("CSSCompiler", "Applying style " + property + ": " + value);
                updated = new TextStyle(currentStyle);
                updated.backgroundColor = number;
                return updated;
        }
    }
}
