package font;

import handlers.MultiHandler;

/** A font the editor offers: its file as a file:// url, and handle (its name and Typeface). */
public final class FontResource {
    public final String url;
    /**
     * This is a MultiHandler of kind 5; getTypeface() reads its Typeface.
     */
    public final MultiHandler handle;

    public FontResource(String url, MultiHandler handle) {
        this.url = url;
        this.handle = handle;
    }
}
