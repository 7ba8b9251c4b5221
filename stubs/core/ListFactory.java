package core;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's listOf(element), under the name app.util.collect uses. */

public final class ListFactory {
    private ListFactory() {
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
