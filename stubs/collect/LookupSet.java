package collect;

import java.util.Arrays;
import java.util.HashSet;

/** Stand-in for Guava's ImmutableSet as Firebase Analytics uses it, under the name app.analytics uses. */

public final class LookupSet {
    public final HashSet items;

    public LookupSet(Object... items) {
        // Null items are accepted here; Guava throws.
        this.items = new HashSet(Arrays.asList(items));
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }
}
