// Stand-in for Firebase Remote Config internals: compile-only, for the library code that the decompiler left in the app's files.
package storage;

// auto-stub
public class ConfigValues {
    public static Object fromJson(org.json.JSONObject a0) {
        return null;
    }
    public Object json;
}
