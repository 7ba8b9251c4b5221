// Stand-in for Firebase Crashlytics' DefaultSettingsJsonTransform: compile-only, for the library code that the decompiler left in the app's files.
package app.tasks;

public class DefaultSettingsTransform implements app.config.SettingsTransform {
    public DefaultSettingsTransform(int kind) {
    }

    /**
     * The JSON is ignored and empty settings come back, unlike DefaultSettingsJsonTransform, which
     * reads them from it.
     */
    @Override
    public app.config.SettingsData parse(app.settings.SettingsSource source, org.json.JSONObject json) {
        return new app.config.SettingsData();
    }
}
