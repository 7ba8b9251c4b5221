package prefs;

/** Stand-in for AndroidX DataStore's Preferences.Key, under the name the sessions copy uses. */
public final class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }
}
