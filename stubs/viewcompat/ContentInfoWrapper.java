// Stand-in for androidx.core ContentInfoCompat: compile-only, for the library code that the decompiler left in the app's files.
package viewcompat;

public class ContentInfoWrapper {
    public final content.PlatformContentInfo info;

    public ContentInfoWrapper(content.PlatformContentInfo info) {
        this.info = info;
    }
}
