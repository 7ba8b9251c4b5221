/*
 * Mutable pair of float width and height; the no-argument constructor gives 1 by 1, and toString
 * joins the two values with "x", as in "1.0x1.0".
 */
package app.geometry;

public final class Size2D {

    public float width;

    public float height;

    public Size2D(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public Size2D() {
        this(1.0f, 1.0f);
    }
}
