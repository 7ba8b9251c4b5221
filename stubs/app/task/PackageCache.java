// Stand-in for play-services-measurement's config store (zzfz): compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class PackageCache {
    public final java.util.Map configs = new java.util.HashMap();
    public x.g_2 configCache;

    public void checkInitialized() {
    }

    public void applyConfig(String appId, Object config) {
    }

    public void loadConfig(String appId) {
    }
}
