// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings: compile-only, for the library code that the decompiler left in the app's files.
package config;

public class ConfigSettings {
    public long minimumFetchInterval;
}
