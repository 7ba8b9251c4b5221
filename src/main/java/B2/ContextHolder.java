package B2;

import android.content.Context;

/**
 * Process-wide application context, set once by App.attachBaseContext for code that has no
 * context of its own.
 */
public final class ContextHolder {
    /**
     * Null until App.attachBaseContext sets it, so code that runs earlier must not read it.
     */
    public static Context context;

    private ContextHolder() {}
}
