package F2;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Debug builds register each settings enum with the function that gives an entry's stored code;
 * the table maps every code back to its entry, so a stored value can be looked up.
 */
public final class DebugHelper {
    public static final Map<Class<?>, Map<Integer, Object>> registry = new HashMap<>();

    private DebugHelper() {}

    public static void register(Object[] values, Function<Object, Integer> codeOf) {
        if (values.length == 0) return;
        Map<Integer, Object> byCode = new HashMap<>();
        for (Object value : values) byCode.put(codeOf.apply(value), value);
        registry.put(values[0].getClass(), byCode);
    }
}
