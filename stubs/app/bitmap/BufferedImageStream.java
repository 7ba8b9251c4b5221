// Stand-in for Glide's RecyclableBufferedInputStream, under the name the tree uses (app/support/core/AdHolder.kt).
package app.bitmap;

import app.pool.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class BufferedImageStream extends BufferedInputStream {
    /**
     * The pool is ignored, so release returns nothing to it, unlike Glide.
     */
    public BufferedImageStream(InputStream in, ArrayPool pool) {
        super(in);
    }

    public void release() {
    }
}
