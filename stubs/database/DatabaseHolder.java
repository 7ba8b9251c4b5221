// Stand-in for AndroidX Room's database holder: compile-only, for the library code that the decompiler left in the app's files.
package database;

public class DatabaseHolder {
    public SqlDatabase database;
}
