// Stand-in for javax.inject's Provider, under the name the tree uses (app/support/core/AdHolder.kt).
package app.inject;

public interface Provider {
    Object get();
}
