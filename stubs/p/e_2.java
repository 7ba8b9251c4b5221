// Stand-in for AppCompat's CascadingMenuPopup: compile-only, for the library code that the decompiler left in the app's files.
package p;

public class e_2 {
    public boolean Z;
}
