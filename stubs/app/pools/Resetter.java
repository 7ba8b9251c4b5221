// Stand-in for Glide's FactoryPools.Resetter, under the name the tree uses (app/support/core/AdHolder.kt).
package app.pools;

public interface Resetter {
    void reset(Object item);
}
