// Stand-in for an HTML-to-text library's configured converter, under the name the tree uses
// (app/support/core/AdHolder.kt): its tag handlers by tag name, and toSpannable, which turns a note's HTML
// into styled text for previews. Without an "img" handler, images are left out.
package app.markdown;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import app.markdownstyle.HeadingStyle;

import java.util.HashMap;
import java.util.Map;

public final class MarkdownConfig {
    public final Map<String, Object> tagHandlers = new HashMap<>();
    public Object callback;
    public Object listener;

    public MarkdownConfig() {
        tagHandlers.put("img", "img");
    }

    public static Object wrap(HeadingStyle style) {
        return style;
    }

    public void register(String tag, Object handler) {
        tagHandlers.put(tag, handler);
    }

    public Spannable toSpannable(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT));
        if (!tagHandlers.containsKey("img")) {
            for (ImageSpan image : text.getSpans(0, text.length(), ImageSpan.class)) {
                int start = text.getSpanStart(image);
                int end = text.getSpanEnd(image);
                text.removeSpan(image);
                text.delete(start, end);
            }
        }
        return text;
    }
}
