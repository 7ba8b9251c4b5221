// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (Material Components): the corner
// size of a shaped view, one rounded size for all four corners (the only kind the app sets).
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    private final float cornerSize;

    ShapeAppearanceModel(Builder builder) {
        cornerSize = builder.cornerSize;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Radii for Path.addRoundRect / GradientDrawable.setCornerRadii: x and y per corner, clockwise from top left. */
    public float[] cornerRadii() {
        return new float[] {cornerSize, cornerSize, cornerSize, cornerSize,
                cornerSize, cornerSize, cornerSize, cornerSize};
    }

    public static final class Builder {
        float cornerSize;

        public Builder setAllCornerSizes(float cornerSize) {
            this.cornerSize = cornerSize;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }
    }
}
