// Stand-in for AndroidX Activity's ActivityResultCallback: compile-only, for the library code that the decompiler left in the app's files.
package activity;

public interface ResultCallback {
    void onActivityResult(Object result);
}
