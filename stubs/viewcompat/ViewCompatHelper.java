// Stand-in for AndroidX's ViewCompat (androidx.core.view), under the name the decompiled library code gives
// it: its property map and requestApplyInsets.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap propertyMap = new WeakHashMap();

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
