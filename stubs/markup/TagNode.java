package markup;

/** Stand-in for HtmlCleaner's TagNode, under the name the app/html copy uses. */
public interface TagNode {
    String getAttribute(String name);
}
