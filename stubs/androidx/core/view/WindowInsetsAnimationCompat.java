// Stand-in for androidx.core.view.WindowInsetsAnimationCompat over the platform WindowInsetsAnimation.
package androidx.core.view;

import android.view.WindowInsetsAnimation;

import java.util.List;

public final class WindowInsetsAnimationCompat {
    private final WindowInsetsAnimation animation;

    WindowInsetsAnimationCompat(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    public int getTypeMask() {
        return animation.getTypeMask();
    }

    public float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }

    public abstract static class Callback {
        public static final int DISPATCH_MODE_STOP = 0;
        private final int dispatchMode;

        public Callback(int dispatchMode) {
            this.dispatchMode = dispatchMode;
        }

        /** The tree's callbacks construct it without a mode: DISPATCH_MODE_STOP. */
        public Callback() {
            this(DISPATCH_MODE_STOP);
        }

        public final int getDispatchMode() {
            return dispatchMode;
        }

        public void onPrepare(WindowInsetsAnimationCompat animation) {}

        /**
         * This Callback has no onStart, unlike the library's, which can adjust the animation
         * bounds.
         */
        public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations);

        public void onEnd(WindowInsetsAnimationCompat animation) {}
    }
}
