// Stand-in for AndroidX's AccessibilityManagerCompat.getRecommendedTimeoutMillis, under the
// obfuscated name that the Snackbar code inlined in app.listener2.ResultDispatcher uses.
package q;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public class f0 {
    /** The timeout the user's accessibility settings recommend for a duration in ms (negative: none). */
    public static int b(AccessibilityManager manager, int originalTimeout) {
        if (manager == null || originalTimeout < 0 || Build.VERSION.SDK_INT < 29) {
            return originalTimeout;
        }
        return manager.getRecommendedTimeoutMillis(originalTimeout, AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
