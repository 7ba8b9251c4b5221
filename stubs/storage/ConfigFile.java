// Stand-in for Firebase Remote Config internals: compile-only, for the library code that the decompiler left in the app's files.
package storage;

// auto-stub
public class ConfigFile {
    public Object fileName;
    public Object context;
}
