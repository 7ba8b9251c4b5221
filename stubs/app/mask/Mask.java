// Stand-in for Lottie's Mask, under the name the tree uses (app/support/core/AdHolder.kt).
package app.mask;

import app.animatable.AnimatableValue;
import app.keyframes.ShapeKeyframeAnimation;

import java.util.List;

/**
 * Holds the path and opacity only, without Lottie's mask mode and inverted flag.
 */
public final class Mask {
    public final Path maskPath;
    public final Opacity opacity;

    public Mask(Path maskPath, Opacity opacity) {
        this.maskPath = maskPath;
        this.opacity = opacity;
    }

    /** Lottie's AnimatableShapeValue: the path's keyframes. */
    public static final class Path {
        public final List<Object> items;

        public Path(List<Object> items) {
            this.items = items;
        }
    }

    /** Lottie's AnimatableIntegerValue. */
    public static final class Opacity implements AnimatableValue {
        public final List<Object> keyframes;

        public Opacity(List<Object> keyframes) {
            this.keyframes = keyframes;
        }

        @Override
        public Object createAnimation() {
            // Lottie gives an IntegerKeyframeAnimation here.
            return new ShapeKeyframeAnimation(keyframes);
        }
    }
}
