// Stand-in for Firebase Crashlytics settings internals: compile-only, for the library code that the decompiler left in the app's files.
package app.animation;

// auto-stub
public class SettingsTransformV3 {
}
