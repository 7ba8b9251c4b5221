// Stand-in for Firebase Remote Config's ConfigContainer: compile-only, for the library code that the decompiler left in the app's files.
package storage;

public class ConfigValues {
    public org.json.JSONObject json;

    public static ConfigValues fromJson(org.json.JSONObject json) throws org.json.JSONException {
        ConfigValues values = new ConfigValues();
        values.json = json;
        return values;
    }
}
