// Stand-in for androidx.core WindowInsetsControllerCompat.Impl30: compile-only, for the library code that the decompiler left in the app's files.
package app.view;

public class WindowInsetsHolder {
    public android.view.WindowInsetsController controller;
    public android.view.View view;

    public WindowInsetsHolder(android.view.View view, int kind) {
        this.view = view;
    }
}
