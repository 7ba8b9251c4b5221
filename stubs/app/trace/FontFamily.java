package app.trace;

import android.graphics.Typeface;

/** Stand-in for HtmlSpanner's FontFamily, under the name the css copy uses. */

public final class FontFamily {
    public final Object name;
    public final Typeface typeface;

    public FontFamily(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }
}
