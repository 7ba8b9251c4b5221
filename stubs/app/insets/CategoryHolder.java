// Stand-in for androidx.core WindowInsetsControllerCompat.Impl20: compile-only, for the library code that the decompiler left in the app's files.
package app.insets;

public class CategoryHolder {
    public CategoryHolder(android.view.View view, int kind) {
    }
}
