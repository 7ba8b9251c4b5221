// Stand-in for a library's filter set, under the name the tree uses (app/support/core/AdHolder.kt).
package app.predicates;

public interface FilterSet {
}
