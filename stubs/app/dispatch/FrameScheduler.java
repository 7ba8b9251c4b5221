// Stand-in for AndroidX dynamicanimation's AnimationHandler, under the name the tree uses (app/support/core/AdHolder.kt).
package app.dispatch;

public class FrameScheduler {
}
