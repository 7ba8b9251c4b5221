package spanner;

import render.StyleContext;

/** Stand-in for HtmlSpanner (whether style attributes are honoured), under the name the app/html copy uses. */

public class Spanner extends StyleContext {
    public boolean allowStyling = true;
}
