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
        // A null or empty tagName matches any element.
        if (tag != null && !tag.isEmpty() && !tag.equals(node.tagName())) {
            return false;
        }
        String classAttribute = node.attribute("class");
        if (classAttribute == null) {
            return false;
        }
        // The whole class attribute must equal className, so "a b" does not match "a".
        return classAttribute.equals(this.className);
    }
}
