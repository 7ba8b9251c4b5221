// Stand-in for androidx.core.view.WindowInsetsCompat over the platform WindowInsets. The library's
// `mImpl` is kept (callers in the tree reach it), answering the same queries as the public methods.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public final Impl mImpl;

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public Insets getInsets(int typeMask) {
            return insets == null ? Insets.NONE : Insets.toCompatInsets(insets.getInsets(typeMask));
        }

        public Insets getInsetsIgnoringVisibility(int typeMask) {
            return insets == null ? Insets.NONE : Insets.toCompatInsets(insets.getInsetsIgnoringVisibility(typeMask));
        }

        public boolean isVisible(int typeMask) {
            return insets != null && insets.isVisible(typeMask);
        }
    }

    public static final class Type {
        private Type() {}

        public static int statusBars() {
            return 1;
        }

        public static int navigationBars() {
            return 2;
        }

        public static int captionBar() {
            return 4;
        }

        public static int ime() {
            return 8;
        }

        public static int systemGestures() {
            return 16;
        }

        public static int mandatorySystemGestures() {
            return 32;
        }

        public static int tappableElement() {
            return 64;
        }

        public static int displayCutout() {
            return 128;
        }

        public static int systemBars() {
            return statusBars() | navigationBars() | captionBar();
        }
    }

    private WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = new Impl(insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return mImpl.insets;
    }

    public Insets getInsets(int typeMask) {
        return mImpl.getInsets(typeMask);
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return mImpl.getInsetsIgnoringVisibility(typeMask);
    }

    public boolean isVisible(int typeMask) {
        return mImpl.isVisible(typeMask);
    }

    public int getSystemWindowInsetLeft() {
        return getInsets(Type.systemBars() | Type.ime()).left;
    }

    public int getSystemWindowInsetTop() {
        return getInsets(Type.systemBars() | Type.ime()).top;
    }

    public int getSystemWindowInsetRight() {
        return getInsets(Type.systemBars() | Type.ime()).right;
    }

    public int getSystemWindowInsetBottom() {
        return getInsets(Type.systemBars() | Type.ime()).bottom;
    }

    public boolean isConsumed() {
        return mImpl.insets == null || mImpl.insets.isConsumed();
    }
}
