// Stand-in for a library's list helper, under the name the tree uses (app/support/core/AdHolder.kt).
package app.util;

import java.util.List;

public final class Lists {
    private Lists() {}

    /** The element n places from the end: 1 is the last. */
    public static Object fromEnd(List<?> list, int n) {
        return list.get(list.size() - n);
    }
}
