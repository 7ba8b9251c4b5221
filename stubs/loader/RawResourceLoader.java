package loader;

import android.content.Context;

/** Stand-in for Glide's DirectResourceLoader, under the name app.fingerprint uses. */

public final class RawResourceLoader implements ModelLoader {
    public final Context context;
    public final ResourceOpener opener;

    public RawResourceLoader(Context context, ResourceOpener opener) {
        this.context = context;
        this.opener = opener;
    }
}
