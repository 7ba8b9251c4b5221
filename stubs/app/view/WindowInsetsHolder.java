// Stand-in for androidx.core WindowInsetsControllerCompat internals: compile-only, for the library code that the decompiler left in the app's files.
package app.view;

// auto-stub
public class WindowInsetsHolder {
    public Object controller;
    public Object view;
}
