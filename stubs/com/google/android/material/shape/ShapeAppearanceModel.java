// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (Material Components): the corner
// sizes of a shaped view (rounded corners only; a cut corner is drawn rounded).
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    public final float topLeftCornerSize;
    public final float topRightCornerSize;
    public final float bottomRightCornerSize;
    public final float bottomLeftCornerSize;

    ShapeAppearanceModel(Builder builder) {
        topLeftCornerSize = builder.topLeft;
        topRightCornerSize = builder.topRight;
        bottomRightCornerSize = builder.bottomRight;
        bottomLeftCornerSize = builder.bottomLeft;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Radii for Path.addRoundRect / GradientDrawable.setCornerRadii: x and y per corner, clockwise from top left. */
    public float[] cornerRadii() {
        return new float[] {topLeftCornerSize, topLeftCornerSize, topRightCornerSize, topRightCornerSize,
                bottomRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize, bottomLeftCornerSize};
    }

    public static final class Builder {
        float topLeft;
        float topRight;
        float bottomRight;
        float bottomLeft;

        public Builder setAllCorners(int cornerFamily, float cornerSize) {
            return setAllCornerSizes(cornerSize);
        }

        public Builder setAllCornerSizes(float cornerSize) {
            topLeft = topRight = bottomRight = bottomLeft = cornerSize;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }
    }
}
