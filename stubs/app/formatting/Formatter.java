// Stand-in for a library's formatter, under the name the tree uses (app/support/core/AdHolder.kt).
package app.formatting;

public interface Formatter {
}
