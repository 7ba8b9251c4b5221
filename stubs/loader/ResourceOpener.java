package loader;

import android.content.res.Resources;

/** Stand-in for Glide's DirectResourceLoader.ResourceOpener, under the name app.fingerprint uses. */

import java.io.IOException;

public interface ResourceOpener {
    Class getDataClass();

    Object open(Resources resources, int resourceId, Resources.Theme theme);

    void close(Object data) throws IOException;
}
