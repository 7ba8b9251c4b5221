// Stand-in for a platform-version helper's host, under the name the tree uses (app/support/core/AdHolder.kt).
package app.platform;

public interface PlatformCallback {
}
