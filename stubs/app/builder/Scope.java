// Stand-in for a library's nested scope of entries, under the name the tree uses (app/support/core/AdHolder.kt).
package app.builder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Scope {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
}
