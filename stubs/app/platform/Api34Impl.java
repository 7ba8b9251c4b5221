// Stand-in for a platform-version helper for API 34, under the name the tree uses (app/support/core/AdHolder.kt).
package app.platform;

public class Api34Impl extends Api33Impl {
}
