// Stand-in for a library's store defaults, under the name the tree uses (app/support/core/AdHolder.kt).
package app.persistence;

public final class StoreDefaults {
    public static final Object config = new Object();
    public static final Object policy = new Object();

    private StoreDefaults() {}
}
