// Stand-in for AndroidX core's ViewCompat, under the name the tree uses (app/support/core/AdHolder.kt).
package app.compat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {}
}
