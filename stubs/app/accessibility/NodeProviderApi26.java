// Stand-in for androidx.core AccessibilityNodeProviderCompat (API 26): compile-only, for the library code that the decompiler left in the app's files.
package app.accessibility;

public class NodeProviderApi26 {
    public NodeProviderApi26(Object compat) {
    }
}
