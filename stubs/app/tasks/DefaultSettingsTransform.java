// Stand-in for Firebase Crashlytics internals: compile-only, for the library code that the decompiler left in the app's files.
package app.tasks;

// auto-stub
public class DefaultSettingsTransform {
}
