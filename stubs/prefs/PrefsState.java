// Stand-in for Firebase Messaging's SharedPreferencesQueue (its queue, preferences, key and separator),
// under the name the tree uses.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PrefsState {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;

    public PrefsState(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
