/*
 * LruCache that, in mode 0, recycles each bitmap leaving the cache unless ImageLoader.refCounts
 * still holds its key; other modes do nothing on removal.
 */
package app.picker;

import android.graphics.Bitmap;

public final class BitmapRecycler extends android.util.LruCache {
    public final int mode;

    public BitmapRecycler(int maxSize, int mode) {
        super(maxSize);
        this.mode = mode;
    }

    @Override // x.g_2
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // The evicted flag is not checked, so removals and replacements by put are handled like
        // evictions.
        switch (this.mode) {
            case 0:
                String str = (String) key;
                Bitmap bitmap = (Bitmap) oldValue;
                Bitmap bitmap2 = (Bitmap) newValue;
                // Recycle evicted bitmaps that are no longer referenced
                if (!bitmap.isRecycled() && !ImageLoader.refCounts.containsKey(str)) {
                    bitmap.recycle();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
