// Stand-in for Firebase Messaging internals: compile-only, for the library code that the decompiler left in the app's files.
package messaging;

// auto-stub
public class MessagingManager {
    public static Object getInstance() {
        return null;
    }
    public Object pendingIntents;
    public Object serviceClassName;
    public Object hasWakeLockPermission(android.content.Context a0) {
        return null;
    }
}
