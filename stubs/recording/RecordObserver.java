package recording;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for HtmlSpanner's SpanStack, under the name the app/html copy uses. */

public final class RecordObserver {
    public final List<Object[]> spans = new ArrayList<>();

    public void pushSpan(Object span, int start, int end) {
        spans.add(new Object[]{span, start, end});
    }
}
