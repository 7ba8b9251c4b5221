/*
 * Applies up to four margins together and leaves any side passed as null at its current value.
 */
package css;

import render.StyleContext;

import style.TextStyle;

import units.Dimension;

public final class StyleBundle implements StyleAction {
    public final Dimension bottom;
    public final Dimension left;
    public final Dimension right;
    public final Dimension top;

    /**
     * Parameters run top, right, bottom, left, which differs from the field order, so callers must
     * pass the sides in this sequence.
     */
    public StyleBundle(Dimension top, Dimension right, Dimension bottom, Dimension left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    /**
     * Each present side yields a new style based on the result of the previous side; with all four
     * null, the incoming style is returned as it is.
     */
    @Override
    public final TextStyle apply(TextStyle currentStyle, StyleContext styleResolver) {
        Dimension top = this.top;
        if (top != null) {
            TextStyle updated = new TextStyle(currentStyle);
            updated.marginTop = top;
            currentStyle = updated;
        }
        Dimension right = this.right;
        if (right != null) {
            TextStyle updated = new TextStyle(currentStyle);
            updated.marginRight = right;
            currentStyle = updated;
        }
        Dimension bottom = this.bottom;
        if (bottom != null) {
            TextStyle updated = new TextStyle(currentStyle);
            updated.marginBottom = bottom;
            currentStyle = updated;
        }
        Dimension left = this.left;
        if (left != null) {
            TextStyle updated = new TextStyle(currentStyle);
            updated.marginLeft = left;
            currentStyle = updated;
        }
        return currentStyle;
    }
}
