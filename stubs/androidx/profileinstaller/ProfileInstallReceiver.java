// Stand-in for androidx.profileinstaller's ProfileInstallReceiver: compile-only, for the library code that the decompiler left in the app's files.
package androidx.profileinstaller;

public class ProfileInstallReceiver extends android.content.BroadcastReceiver {
    /**
     * This receiver does nothing, unlike the library's, which acts on its intents.
     */
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
