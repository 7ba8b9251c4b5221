// Stand-in for AppCompat CascadingMenuPopup's CascadingMenuInfo: compile-only, for the library code that the decompiler left in the app's files.
package p;

public class d_2 {
    public k_2 b;
}
