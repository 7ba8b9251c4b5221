// Stand-in for androidx.core ResourcesCompat.FontCallback: compile-only, for the library code that the decompiler left in the app's files.
package L;

public interface FontLoader {
    void onFontRetrieved(android.graphics.Typeface typeface);
}
