// Stand-in for Glide's BitmapPool, under the name the tree uses (app/support/core/AdHolder.kt).
package app.pool;

public interface BitmapPool {
}
