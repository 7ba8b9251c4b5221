// Stand-in for GMS cloud messaging's Rpc (its pending requests), under the name the tree uses (app/support/core/AdHolder.kt).
package app.requests;

import java.util.HashMap;
import java.util.Map;

public class RequestTracker {
    public final Map<Object, Object> pending = new HashMap<>();
}
