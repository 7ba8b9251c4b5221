// Stand-in for Firebase Crashlytics' SettingsV3JsonTransform: compile-only, for the library code that the decompiler left in the app's files.
package app.animation;

public class SettingsTransformV3 implements app.config.SettingsTransform {
    public SettingsTransformV3(int kind) {
    }

    @Override
    public app.config.SettingsData parse(app.settings.SettingsSource source, org.json.JSONObject json) {
        return new app.config.SettingsData();
    }
}
