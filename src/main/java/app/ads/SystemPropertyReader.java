/*
 * Finds the android.os.SystemProperties getter for a value type by reflection and caches it per
 * type. A failed lookup is cached as null, so later calls return null without retrying the
 * reflection.
 */
package app.ads;

import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class SystemPropertyReader {
    
    public static final HashMap methodCache = new HashMap();
    
    
    
    /**
     * String maps to get, int to getInt, long to getLong and boolean to getBoolean; each getter is
     * looked up with a String key and a default of the value type. Any other type throws
     * IllegalArgumentException before anything is cached.
     */
    public static Method findPropertyGetter(Class valueType) {
        // Using containsKey rather than checking get for null lets cached null entries return
        // early too.
        if (methodCache.containsKey(valueType)) {
            return (Method) methodCache.get(valueType);
        }
    
        String methodName;
        if (valueType == String.class) {
            methodName = "get";
        }
        else if (valueType == int.class) {
            methodName = "getInt";
        }
        else if (valueType == long.class) {
            methodName = "getLong";
        }
        else {
            if (valueType != boolean.class) {
                throw new IllegalArgumentException("Unsupported valueType: " + valueType);
            }
    
            methodName = "getBoolean";
        }
    
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getter = systemPropertiesClass.getMethod(methodName, String.class, valueType);
            methodCache.put(valueType, getter);
            return getter;
        } catch (Exception e) {
            methodCache.put(valueType, null);
            return null;
        }
    }
}
