// Stand-in for Glide's FactoryPools.Factory, under the name the tree uses (app/support/core/AdHolder.kt).
package app.pools;

public interface Factory {
    Object create();
}
