// Stand-in for androidx.core AccessibilityNodeProviderCompat: compile-only, for the library code that the decompiler left in the app's files.
package app.accessibility;

// auto-stub
public class NodeProviderApi26 {
}
