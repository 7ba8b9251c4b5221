/*
 * Holds one static, unsynchronized ArrayMap shared by all code in the process.
 */
package app.picker;

import android.util.ArrayMap;

public abstract class SharedMaps {
    public static final ArrayMap entries = new ArrayMap();
}
