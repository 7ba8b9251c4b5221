// Stand-in for Firebase Crashlytics' Settings: compile-only, for the library code that the decompiler left in the app's files.
package app.config;

public class SettingsData {
}
