// Stand-in for androidx.core AccessibilityNodeProviderCompat (before API 26): compile-only, for the library code that the decompiler left in the app's files.
package app.accessibility;

public class NodeProviderLegacy {
    public NodeProviderLegacy(Object compat) {
    }
}
