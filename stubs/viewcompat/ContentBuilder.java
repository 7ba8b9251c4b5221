// Stand-in for androidx.core ContentInfoCompat.BuilderCompat: compile-only, for the library code that the decompiler left in the app's files.
package viewcompat;

public interface ContentBuilder {
    ContentInfoWrapper build2();

    void setExtras(android.os.Bundle extras);

    void setUri(android.net.Uri uri);

    void setFlags(int flags);

    default boolean dismissView(android.view.View child) {
        return false;
    }
}
