// Stand-in for androidx.profileinstaller: compile-only, for the library code that the decompiler left in the app's files.
package androidx.profileinstaller;

// auto-stub
public class ProfileInstallReceiver {
    public Object setResultCode(int a0) {
        return null;
    }
}
