// Stand-in for androidx.core ContentInfoCompat.Compat31Impl: compile-only, for the library code that the decompiler left in the app's files.
package content;

public class PlatformContentInfo {
    public final android.view.ContentInfo info;

    public PlatformContentInfo(android.view.ContentInfo info) {
        this.info = info;
    }
}
