// Stand-in for AndroidX lifecycle's CreationExtras, under the name the tree uses (app/support/core/AdHolder.kt).
package app.data;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DataHolder {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
