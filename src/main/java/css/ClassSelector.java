/*
 * Matches an element whose class attribute lists className as a whole word, optionally limited to
 * one tag name.
 */
package css;

import dom.HtmlNode;

public final class ClassSelector implements NodeMatcher {
    public String tagName;
    public String className;

    @Override
    public final boolean matches(HtmlNode node) {
        if (node == null) {
            return false;
        }
        String tag = this.tagName;
        // A null or empty tagName accepts any tag; otherwise the comparison is case-sensitive,
        // unlike the tag check in IdOrTypeSelector.
        if (tag != null && !tag.isEmpty() && !tag.equals(node.tagName())) {
            return false;
        }
        String classAttribute = node.attribute("class");
        if (classAttribute == null) {
            return false;
        }
        // Each whitespace-separated class in the attribute is compared with className, so "a b" matches "a".
        for (String cls : classAttribute.trim().split("\\s+")) {
            if (cls.equals(this.className)) {
                return true;
            }
        }
        return false;
    }
}
