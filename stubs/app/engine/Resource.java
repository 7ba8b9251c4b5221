// Stand-in for Glide's Resource, under the name the tree uses (app/support/core/AdHolder.kt).
package app.engine;

public interface Resource {
    Object get();
}
