package handlers;

import android.text.SpannableStringBuilder;

/** Stand-in for HtmlSpanner's StyledTagHandler, under the name the app/html copy uses. */

import markup.TagNode;
import recording.RecordObserver;
import spanner.Spanner;
import style.TextStyle;

public abstract class StyledHandler {
    public final TextStyle style;
    public Spanner spanner;

    public StyledHandler(TextStyle style) {
        this.style = style;
    }

    public abstract void handleTagNode(TagNode node, SpannableStringBuilder out, int start, int end, TextStyle style, RecordObserver stack);

    public void beforeChildren(TagNode node, RecordObserver stack, SpannableStringBuilder out) {
    }

    public void setSpanner(Spanner spanner) {
        this.spanner = spanner;
    }

    public TextStyle getStyle() {
        return style;
    }
}
