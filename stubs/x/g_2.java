// Stand-in for AndroidX Collection's LruCache, under the R8 name that the measurement library code the decompiler
// left in app/task uses (AppInfoCache extends it): compile-only, no job reaches it.
package x;

import java.util.LinkedHashMap;

/**
 * Lacks LruCache's get, put, eviction.
 */
public class g_2 {
    public final int maxSize;
    public final LinkedHashMap a = new LinkedHashMap(0, 0.75f, true);

    public g_2(int maxSize) {
        this.maxSize = maxSize;
    }

    /** Creates the value of a missing key; null when it has none. */
    public Object a(Object key) {
        return null;
    }
}
