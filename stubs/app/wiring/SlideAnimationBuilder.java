// Stand-in for AndroidX RecyclerView's ChildHelper.Callback (the RecyclerView it works on), under the name the tree uses (app/support/core/AdHolder.kt).
package app.wiring;

public final class SlideAnimationBuilder {
    public Object recycler;
}
