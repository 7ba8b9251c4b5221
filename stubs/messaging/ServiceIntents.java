// Stand-in for Firebase Messaging internals: compile-only, for the library code that the decompiler left in the app's files.
package messaging;

// auto-stub
public class ServiceIntents {
    public static Object startService(android.content.Context a0, android.content.Intent a1) {
        return null;
    }
}
