// Stand-in for AppCompat CascadingMenuPopup's hover listener: compile-only, for the library code that the decompiler left in the app's files.
package Z0;

public class a_2 {
    public Object a;
}
