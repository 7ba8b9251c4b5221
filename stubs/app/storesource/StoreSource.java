// Stand-in for a library's store source, under the name the tree uses (app/support/core/AdHolder.kt).
package app.storesource;

public interface StoreSource {
}
