// Stand-in for Firebase Remote Config internals: compile-only, for the library code that the decompiler left in the app's files.
package config;

// auto-stub
public class ValueSource {
    public Object load() {
        return null;
    }
}
