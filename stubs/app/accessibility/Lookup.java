// Stand-in for androidx.core AccessibilityNodeInfoCompat: compile-only, for the library code that the decompiler left in the app's files.
package app.accessibility;

public class Lookup {
}
