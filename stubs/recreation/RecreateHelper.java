// Stand-in for AndroidX core's ActivityRecreator (the reflective relaunch used on API 26 and 27), under the
// name the tree uses. Its fields are found by reflection; any that the platform lacks stays null.
package recreation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class hostClass = find("android.app.ActivityThread");
    public static final Field stateField = field(Activity.class, "mMainThread");
    public static final Field tokenField = field(Activity.class, "mToken");
    /**
     * Always null here; AndroidX looks these up reflectively.
     */
    public static final Field configField = null;
    public static final Field altField = null;
    public static final Method setMethod = null;

    private RecreateHelper() {}

    private static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(Class owner, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }
}
