package dom;

/** Stand-in for HtmlCleaner's TagNode, under the name the css copy uses. */
public interface HtmlNode {
    String tagName();

    String attribute(String name);
}
