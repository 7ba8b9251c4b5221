package app.task;

/** Stand-in for Firebase Analytics' event-name mapping (a name lookup table; empty here), under the name app.analytics uses. */
public final class EventNames {
    public static final String[] KEYS = {};
    public static final String[] VALUES = {};

    private EventNames() {
    }

    /** The name in values at the index of name in keys, null when name is not a key. */
    public static String lookup(String name, String[] keys, String[] values) {
        int count = Math.min(keys.length, values.length);
        for (int i = 0; i < count; i++) {
            if (keys[i].equals(name)) {
                return values[i];
            }
        }
        return null;
    }
}
