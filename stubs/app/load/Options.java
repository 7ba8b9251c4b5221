// Stand-in for Glide's Options, under the name the tree uses (app/support/core/AdHolder.kt).
package app.load;

public final class Options {
}
