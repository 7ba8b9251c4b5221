// Stand-in for Glide's asset/resource source factory: compile-only, for the library code that the decompiler left in the app's files.
package loader;

public class SourceFactory {
    public final int kind;

    public SourceFactory(int kind) {
        this.kind = kind;
    }
}
