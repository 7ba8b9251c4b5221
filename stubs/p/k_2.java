// Stand-in for AppCompat's MenuBuilder: compile-only, for the library code that the decompiler left in the app's files.
package p;

public class k_2 {
    public void c(boolean closeAll) {
    }

    public boolean q(android.view.MenuItem item, Object presenter, int flags) {
        return false;
    }
}
