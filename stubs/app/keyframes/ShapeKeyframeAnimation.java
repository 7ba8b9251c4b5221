// Stand-in for Lottie's keyframe animation, under the name the tree uses (app/support/core/AdHolder.kt).
package app.keyframes;

import java.util.List;

public final class ShapeKeyframeAnimation {
    public final List<?> keyframes;

    public ShapeKeyframeAnimation(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
