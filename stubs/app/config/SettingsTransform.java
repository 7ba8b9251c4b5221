// Stand-in for Firebase Crashlytics' SettingsJsonTransform: compile-only, for the library code that the decompiler left in the app's files.
package app.config;

public interface SettingsTransform {
    SettingsData parse(app.settings.SettingsSource source, org.json.JSONObject json) throws org.json.JSONException;
}
