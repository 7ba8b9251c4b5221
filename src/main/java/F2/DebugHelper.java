package F2;

/**
 * Debug builds register each settings enum here (App.attachBaseContext); nothing looks the entries
 * up again, so nothing is kept.
 */
public final class DebugHelper {
    private DebugHelper() {}

    /**
     * Both arguments are ignored, so callers may pass anything, including null.
     */
    public static void register(Object[] values, Object codeOf) {
    }
}
