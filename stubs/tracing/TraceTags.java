// Stand-in for AndroidX core's TraceCompat, under the name the tree uses.
package tracing;

public final class TraceTags {
    public static int tag;

    private TraceTags() {}
}
