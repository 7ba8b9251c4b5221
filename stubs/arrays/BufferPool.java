// Stand-in for Glide's ArrayPool: compile-only, for the library code that the decompiler left in the app's files.
package arrays;

public class BufferPool {
    /**
     * Always allocates a new byte array, whatever the type, unlike Glide's pool, which reuses
     * returned arrays.
     */
    public Object get(int size, Class type) {
        return new byte[size];
    }

    public void put(Object array) {
    }
}
