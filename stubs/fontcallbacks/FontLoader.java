// Stand-in for AndroidX emoji2's FontRequestMetadataLoader, under the name the tree uses: it fetches the
// downloadable emoji font. This stand-in has no font provider, so a fetch answers "not found" (1).
package fontcallbacks;

import android.content.Context;

import fontcontract.FontResult;
import typefaceconfig.TypefaceConfig;

public class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final TypefaceConfig config;
    public FontCallback callback;

    public FontLoader(Context context, TypefaceConfig config, FontCallback callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    public FontResult fetchFonts() {
        return new FontResult(1, null);
    }

    public void finish() {
        synchronized (lock) {
            callback = null;
        }
    }
}
