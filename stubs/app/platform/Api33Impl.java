// Stand-in for a platform-version helper for API 33, under the name the tree uses (app/support/core/AdHolder.kt).
package app.platform;

public class Api33Impl {
}
