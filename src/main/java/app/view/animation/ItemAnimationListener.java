/*
 * Ties a list of animated items to either a view Animation or an Animator. It marks the items as
 * animating when the animation starts and releases them when it ends. Each constructor registers
 * this object as the listener, so exactly one of animation and animator is non-null. The fields
 * views, reversed, layerIndex and depth are read by applyItems and must be set before the start.
 * Cancel and repeat do nothing; an Animator still reaches onAnimationEnd after a cancel, so
 * cleanup still runs.
 */
package app.view.animation;

import app.ui.AnimatedItem;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;

public final class ItemAnimationListener implements Animation.AnimationListener, Animator.AnimatorListener
{
    public final Animator animator;
    public final Animation animation;
    public ArrayList<AnimatedItem> views;
    public boolean reversed;
    public int layerIndex;
    public int depth;

    public ItemAnimationListener(Animation animation) {
        this.animation = animation;
        animator = null;
        animation.setAnimationListener(this);
    }

    public ItemAnimationListener(Animator animator) {
        this.animation = null;
        this.animator = animator;
        animator.addListener(this);
    }

    /**
     * Clears the flags on each non-null item and drops the item's link to its own listener, after
     * emptying that listener's item list, so items and listeners stop referencing each other.
     */
    public void releaseItems() {
        ArrayList<AnimatedItem> views = this.views;
        if (views != null) {
            for (AnimatedItem view : views) {
                if (view != null) {
                    view.setAnimating(false);
                    view.setOverlaid(false);
                    if (view.animationListener != null) {
                        if (view.animationListener.views != null) {
                            view.animationListener.views.clear();
                            view.animationListener.views = null;
                        }
                        view.animationListener = null;
                    }
                }
            }

        }
    }

    public void applyItems() {
        ArrayList<AnimatedItem> views = this.views;
        if (views != null) {
            for (AnimatedItem view : views) {
                if (view != null) {
                    int layerIndex = this.layerIndex;
                    boolean reversed = this.reversed;
                    final int depth = this.depth;
                    View itemView = view.contentView;
                    if (itemView != null) {
                        // Elevation is 1 when exactly one of prioritized and reversed holds, and
                        // -1 otherwise; for example, a prioritized item in a reversed run gets -1.
                        itemView.setElevation((view.isPrioritized() ? !reversed : reversed) ? 1f : -1f);
                    }
                    // On layer 0 with a non-positive depth, depth is read as packed flags with its
                    // sign ignored, and overlay sits at bit 8. So depth -256 marks the item
                    // overlaid, while -255 does not.
                    if (layerIndex == 0 && depth <= 0) {
                        LayoutFlags policy = LayoutFlags.fromFlags(depth);
                        int overlayOrdinal = policy.overlayValue;
                        if (overlayOrdinal != 0) {
                            view.setOverlaid(true);
                        }
                    }
                    view.setAnimating(true);
                }
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        applyItems();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        releaseItems();

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        applyItems();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        releaseItems();

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
