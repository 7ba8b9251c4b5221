// Stand-in for Firebase Messaging's WakeLockHolder: compile-only, for the library code that the decompiler left in the app's files.
package messaging;

public final class ServiceIntents {
    private ServiceIntents() {
    }

    /**
     * Takes no wake lock.
     */
    public static android.content.ComponentName startService(android.content.Context context, android.content.Intent intent) {
        return context.startService(intent);
    }
}
