package android.support.v4.media.session;

/** Stand-in for HtmlSpanner's CSSCompiler.getStyleUpdater (the action of one CSS declaration), under the name the app/html copy uses. */

public final class a_2 {
    private a_2() {
    }

    /** The action of property: value; null (skipped) for a declaration this copy does not know. */
    public static Object k(String property, String value) {
        // Always null, unlike HtmlSpanner.
        return null;
    }
}
