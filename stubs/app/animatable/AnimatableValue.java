// Stand-in for Lottie's AnimatableValue, under the name the tree uses (app/support/core/AdHolder.kt).
package app.animatable;

public interface AnimatableValue {
    Object createAnimation();
}
