/*
 * Decides whether a selector accepts one element of the HTML tree.
 */
package css;

import dom.HtmlNode;

public interface NodeMatcher {
    boolean matches(HtmlNode node);
}
