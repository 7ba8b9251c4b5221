package sessions;

import coroutines.Continuation;
import prefs.EditablePrefs;

/** Stand-in for Firebase Sessions' SettingsCache (writes the settings preferences), under the name the sessions copy uses. */

public final class PreferenceStore {
    public EditablePrefs current;

    public static void writePreferences(PreferenceStore store, EditablePrefs prefs) {
        store.current = prefs;
    }

    /** edit(key, value, continuation): the suspend form of a settings update. */
    public Object edit(Object key, Object value, Continuation continuation) {
        return null;
    }
}
