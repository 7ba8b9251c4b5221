package app.ui;

import android.view.View;

import app.view.animation.ItemAnimationListener;

/**
 * A view taking part in a screen transition: while it animates it may be drawn over the others,
 * and a prioritized item is lifted above them.
 */
public class AnimatedItem {
    public View contentView;
    public ItemAnimationListener animationListener;
    public boolean animating;
    public boolean overlaid;
    public boolean prioritized;

    /**
     * Only sets the flag; nothing here starts, stops or redraws the view.
     */
    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setOverlaid(boolean overlaid) {
        this.overlaid = overlaid;
    }

    public boolean isPrioritized() {
        return prioritized;
    }
}
