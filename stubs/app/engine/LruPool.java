// Stand-in for Glide's LruBitmapPool, under the name the tree uses (app/support/core/AdHolder.kt).
package app.engine;

import app.pool.BitmapPool;

public class LruPool implements BitmapPool {
}
