// Stand-in for Glide's key pool entry: compile-only, for the library code that the decompiler left in the app's files.
package pool;

public class PooledEntry {
    public Object first;
    public Object second;
}
