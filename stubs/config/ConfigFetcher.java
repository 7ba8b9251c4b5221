// Stand-in for Firebase Remote Config's ConfigFetchHandler: compile-only, for the library code that the decompiler left in the app's files.
package config;

public class ConfigFetcher {
    public storage.ConfigPrefs prefs;
}
