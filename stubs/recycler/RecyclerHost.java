// Stand-in for AndroidX RecyclerView's internals (item animator, recycler, post animation runner): compile-only, for the library code that the decompiler left in the app's files.
package recycler;

public class RecyclerHost {
    public Object l0;
    public Recycler b_2;

    public void U() {
    }

    public void f(Object holder) {
    }

    public static class Recycler {
        public void m(Object holder) {
        }
    }
}
