// Stand-in for Firebase Remote Config's ConfigStorageClient write task: compile-only, for the library code that the decompiler left in the app's files.
package storage;

public class ConfigWriter {
    public ConfigFile configFile;
}
