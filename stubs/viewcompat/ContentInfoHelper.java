// Stand-in for androidx.core ContentInfoCompat's platform helpers: compile-only, for the library code that the decompiler left in the app's files.
package viewcompat;

public final class ContentInfoHelper {
    private ContentInfoHelper() {
    }

    public static android.view.ContentInfo.Builder createBuilder(android.content.ClipData clip, int source) {
        return new android.view.ContentInfo.Builder(clip, source);
    }

    public static void setExtras(android.view.ContentInfo.Builder builder, android.os.Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setLinkUri(android.view.ContentInfo.Builder builder, android.net.Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(android.view.ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
