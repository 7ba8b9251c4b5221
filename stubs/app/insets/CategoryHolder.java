// Stand-in for androidx.core WindowInsetsControllerCompat internals: compile-only, for the library code that the decompiler left in the app's files.
package app.insets;

// auto-stub
public class CategoryHolder {
}
