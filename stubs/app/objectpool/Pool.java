// Stand-in for AndroidX core's Pools.Pool, under the name the tree uses (app/support/core/AdHolder.kt).
package app.objectpool;

public interface Pool {
    Object acquire();

    boolean release(Object item);
}
