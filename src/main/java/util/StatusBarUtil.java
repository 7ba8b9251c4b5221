package util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

/**
 * System bar helpers: bar colour, light (dark-icon) bars, drawing behind the bars, and keeping a
 * view clear of a bar with its insets. In applyPadding/applyMargin side 1 is the status bar (top)
 * and side 2 the navigation bar (bottom); applyPadding pads the view, applyMargin moves it by its
 * margin, each on top of the view's own padding or margin.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {}

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with this flag set.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Light status bar: dark icons on a light bar. */
    public static void setLightStatusBar(boolean light, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status bit changes; other visibility flags are kept.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light status and navigation bars: dark icons on both. */
    public static void setLightBars(boolean light, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int bits = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        int flags = decor.getSystemUiVisibility();
        // Both light bits are set or cleared together; the navigation bit needs API 26.
        decor.setSystemUiVisibility(light ? flags | bits : flags & ~bits);
    }

    /** Lays the content out behind the status and navigation bars. */
    public static void applyWindowStyle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR keeps earlier flags; these only place content behind the bars, which stay visible.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    private static int inset(WindowInsets insets, int side) {
        // Any side other than 1 reads the navigation bar's bottom inset. WindowInsets.Type needs
        // API 30.
        return side == 1 ? insets.getInsets(WindowInsets.Type.statusBars()).top : insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
    }

    public static void applyPadding(View view, int side) {
        // Original padding captured once, so each inset pass adds to it instead of stacking, e.g.
        // 8 + 24 = 32 every time.
        final int top = view.getPaddingTop(), bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            int size = inset(insets, side);
            v.setPadding(v.getPaddingLeft(), side == 1 ? top + size : v.getPaddingTop(), v.getPaddingRight(), side == 2 ? bottom + size : v.getPaddingBottom());
            return insets;
        });
        // Asks for an inset pass now; a view not yet attached gets one on attach.
        view.requestApplyInsets();
    }

    public static void applyMargin(View view, int side) {
        // A view without margin params is left alone and gets no listener.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams start = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Original margins captured once so repeated passes do not accumulate.
        final int top = start.topMargin, bottom = start.bottomMargin;
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            int size = inset(insets, side);
            if (side == 1) lp.topMargin = top + size;
            else lp.bottomMargin = bottom + size;
            v.setLayoutParams(lp);
            return insets;
        });
        view.requestApplyInsets();
    }
}
