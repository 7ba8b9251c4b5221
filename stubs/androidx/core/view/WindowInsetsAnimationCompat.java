// Stand-in for androidx.core.view.WindowInsetsAnimationCompat over the platform WindowInsetsAnimation
// (with the library's `mImpl`, which callers in the tree reach).
package androidx.core.view;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import androidx.core.graphics.Insets;

import java.util.List;

public final class WindowInsetsAnimationCompat {
    public final Impl mImpl;

    public static final class Impl {
        final WindowInsetsAnimation animation;

        Impl(WindowInsetsAnimation animation) {
            this.animation = animation;
        }

        public int getTypeMask() {
            return animation.getTypeMask();
        }

        public float getFraction() {
            return animation.getFraction();
        }

        public float getInterpolatedFraction() {
            return animation.getInterpolatedFraction();
        }

        public long getDurationMillis() {
            return animation.getDurationMillis();
        }

        public float getAlpha() {
            return animation.getAlpha();
        }
    }

    public WindowInsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        this(new WindowInsetsAnimation(typeMask, interpolator, durationMillis));
    }

    WindowInsetsAnimationCompat(WindowInsetsAnimation animation) {
        this.mImpl = new Impl(animation);
    }

    public int getTypeMask() {
        return mImpl.getTypeMask();
    }

    public float getFraction() {
        return mImpl.getFraction();
    }

    public float getInterpolatedFraction() {
        return mImpl.getInterpolatedFraction();
    }

    public long getDurationMillis() {
        return mImpl.getDurationMillis();
    }

    public float getAlpha() {
        return mImpl.getAlpha();
    }

    public static final class BoundsCompat {
        private final Insets lowerBound, upperBound;

        public BoundsCompat(Insets lowerBound, Insets upperBound) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }

        public Insets getLowerBound() {
            return lowerBound;
        }

        public Insets getUpperBound() {
            return upperBound;
        }
    }

    public abstract static class Callback {
        public static final int DISPATCH_MODE_STOP = 0;
        public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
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

        public BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds) {
            return bounds;
        }

        public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations);

        public void onEnd(WindowInsetsAnimationCompat animation) {}
    }
}
