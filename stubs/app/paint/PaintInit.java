// Stand-in for AndroidX core's PaintCompat, under the name the tree uses (app/support/core/AdHolder.kt).
package app.paint;

public final class PaintInit {
    public static final int marker = 0;

    private PaintInit() {}
}
