package prefs;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for AndroidX DataStore's MutablePreferences, under the name the sessions copy uses. */

public final class EditablePrefs {
    public final Map map = new LinkedHashMap();
    public boolean startFrozen;

    public EditablePrefs(boolean startFrozen) {
        this.startFrozen = startFrozen;
    }

    public void checkMutable() {
        if (startFrozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void set(PrefKey key, Object value) {
        checkMutable();
        // Null is stored here, whereas DataStore removes the key.
        map.put(key, value);
    }
}
