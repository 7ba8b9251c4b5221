/*
 * Matches elements by id or by tag name, with the mode fixed at construction.
 */
package css;

import dom.HtmlNode;

public final class IdOrTypeSelector implements NodeMatcher {
    public final int mode;
    public final String value;

    public IdOrTypeSelector(String selector, int mode) {
        this.mode = mode;
        // Mode 1 keeps the trimmed text as a tag name, so " div " becomes "div"; any other mode
        // stores "#main" as "main".
        switch (mode) {
            case 1:
                this.value = selector.trim();
                return;
            default:
                // Drops the leading marker character of an id selector
                this.value = selector.substring(1);
                return;
        }
    }

    @Override
    public final boolean matches(HtmlNode node) {
        boolean matched = false;
        switch (this.mode) {
            // Mode 0 compares the id exactly; every other mode compares tag names ignoring case,
            // so "DIV" matches "div".
            case 0:
                if (node == null) {
                    return false;
                }
                String id = node.attribute("id");
                if (id != null && id.equals(this.value)) {
                    matched = true;
                }
                return matched;
            default:
                if (node != null && this.value.equalsIgnoreCase(node.tagName())) {
                    matched = true;
                }
                return matched;
        }
    }
}
