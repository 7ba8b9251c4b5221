package app.task;

import android.graphics.Bitmap;

import app.picker.BitmapSink;
import app.picker.ImageLoader;
import app.picker.IntCombiner;

/**
 * Main-thread step of a media thumbnail load (kind 5, the only one built): the bitmap is cached
 * under its key, and shown by the loader's sink when the loader still waits for that key (a loader
 * that has moved on to another item ignores it).
 */
public final class DeferredTask implements Runnable {
    public final ImageLoader loader;
    public final String key;
    public final Bitmap bitmap;
    public final int kind;

    public DeferredTask(ImageLoader loader, String key, Bitmap bitmap, int kind) {
        this.loader = loader;
        this.key = key;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With no key or no bitmap, nothing is cached or shown.
        if (key == null || bitmap == null) {
            return;
        }
        // Cached even when the loader has moved on, so a later request for this key finds the
        // bitmap.
        ImageLoader.bitmapCache.put(key, bitmap);
        // Only the loader's current key is shown; a late result for an earlier item is cached
        // only.
        if (key.equals(loader.cacheKey)) {
            // A new key starts at 1; IntCombiner decides how an existing count is combined.
            ImageLoader.refCounts.merge(key, 1, new IntCombiner(1));
            BitmapSink sink = loader.target;
            // A loader without a sink still keeps the cached bitmap and its count.
            if (sink != null) {
                sink.onBitmapLoaded(bitmap);
            }
        }
    }
}
