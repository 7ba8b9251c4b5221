// Stand-in for Firebase Messaging's ServiceStarter: compile-only, for the library code that the decompiler left in the app's files.
package messaging;

public class MessagingManager {
    private static final MessagingManager INSTANCE = new MessagingManager();
    public final Object pendingIntents = new java.util.ArrayDeque();
    public Object serviceClassName;

    public static MessagingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always false, unlike Firebase's permission check.
     */
    public boolean hasWakeLockPermission(android.content.Context context) {
        return false;
    }
}
