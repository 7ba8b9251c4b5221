package render;

import android.graphics.Typeface;

/** Stand-in for HtmlSpanner (font lookup, size table, whether sizes apply), under the name the css copy uses. */

import app.trace.FontFamily;

public class StyleContext {
    public FontSizeScale fontSizes = new FontSizeScale(0.6f, 0.75f, 0.9f, 1f, 1.2f, 1.5f, 2f);
    public boolean applyFontSizes = true;

    public FontFamily resolveFont(String name) {
        return new FontFamily(name, Typeface.create(name, Typeface.NORMAL));
    }
}
