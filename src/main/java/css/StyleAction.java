/*
 * Produces the style that results from applying one declaration to an incoming style.
 */
package css;

import render.StyleContext;

import style.TextStyle;

public interface StyleAction {
    TextStyle apply(TextStyle style, StyleContext styleResolver);
}
