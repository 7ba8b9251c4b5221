// Stand-in for AndroidX ViewCompat's static view-state map, under the name the decompiled library code in
// app/popup gives it.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewStateHolder {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
