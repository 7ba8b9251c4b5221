package spans;

import spanner.Spanner;
import style.TextStyle;

/** Stand-in for HtmlSpanner's BorderSpan, under the name the app/html copy uses. */

public final class BorderSpan {
    public final TextStyle style;
    public final int start;
    public final int end;
    public final Spanner spanner;

    public BorderSpan(TextStyle style, int start, int end, Spanner spanner) {
        this.style = style;
        this.start = start;
        this.end = end;
        this.spanner = spanner;
    }
}
