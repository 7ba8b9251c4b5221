// Stand-in for androidx.core.view.ViewCompat: the insets calls the app makes, bridged to the
// platform View API (API 30+).
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public final class ViewCompat {
    private ViewCompat() {}

    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : WindowInsetsCompat.toWindowInsetsCompat(insets, view);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets, v)).toWindowInsets());
    }

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsets platform = insets.toWindowInsets();
        if (platform == null) return insets;
        return WindowInsetsCompat.toWindowInsetsCompat(view.onApplyWindowInsets(platform), view);
    }

    public static void setWindowInsetsAnimationCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        if (callback == null) {
            view.setWindowInsetsAnimationCallback(null);
            return;
        }
        final IdentityHashMap<WindowInsetsAnimation, WindowInsetsAnimationCompat> wrappers = new IdentityHashMap<>();
        // No onStart is overridden, so bounds pass through unchanged; the library forwards onStart
        // to the compat callback, which can change them.
        view.setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(callback.getDispatchMode()) {
            private WindowInsetsAnimationCompat wrap(WindowInsetsAnimation a) {
                WindowInsetsAnimationCompat c = wrappers.get(a);
                if (c == null) {
                    c = new WindowInsetsAnimationCompat(a);
                    wrappers.put(a, c);
                }
                return c;
            }

            @Override
            public void onPrepare(WindowInsetsAnimation animation) {
                callback.onPrepare(wrap(animation));
            }

            @Override
            public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
                List<WindowInsetsAnimationCompat> list = new ArrayList<>();
                for (WindowInsetsAnimation a : running) list.add(wrap(a));
                return callback.onProgress(WindowInsetsCompat.toWindowInsetsCompat(insets, view), list).toWindowInsets();
            }

            @Override
            public void onEnd(WindowInsetsAnimation animation) {
                callback.onEnd(wrap(animation));
                wrappers.remove(animation);
            }
        });
    }
}
