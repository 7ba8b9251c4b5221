/*
 * Plain mutable holder of translation, scale and rotation floats plus untyped source and target
 * references, with no behavior.
 */
package app.geometry;

public final class Transform {
    public float translateX;

    public float translateY;
    public Object source;

    public Object target;
    public float scaleX;
    public float scaleY;

    public float rotation;
}
