// Stand-in for Firebase Remote Config's ConfigMetadataClient: compile-only, for the library code that the decompiler left in the app's files.
package storage;

public class ConfigPrefs {
    public final Object lock = new Object();
    public android.content.SharedPreferences preferences;
}
