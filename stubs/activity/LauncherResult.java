// Stand-in for AndroidX Activity's ActivityResult: compile-only, for the library code that the decompiler left in the app's files.
package activity;

public class LauncherResult {
    public int resultCode;
    public android.content.Intent data;
}
