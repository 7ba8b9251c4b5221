// Stand-in for Firebase Remote Config's ConfigStorageClient: compile-only, for the library code that the decompiler left in the app's files.
package storage;

public class ConfigFile {
    public android.content.Context context;
    public String fileName;
}
