// Stand-in for Glide's BitmapResource, under the name the tree uses (app/support/core/AdHolder.kt).
package app.bitmap;

import android.graphics.Bitmap;

import app.engine.Resource;
import app.pool.BitmapPool;

/**
 * Unlike Glide's, the pool is held but never used, with no recycle back into it and no getSize.
 */
public final class BitmapResource implements Resource {
    private final Bitmap bitmap;
    private final BitmapPool pool;

    private BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static BitmapResource obtain(BitmapPool pool, Bitmap bitmap) {
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
