// Stand-in for Firebase Crashlytics' CurrentTimeProvider / settings source: compile-only, for the library code that the decompiler left in the app's files.
package app.settings;

public class SettingsSource {
}
