// Stand-in for AndroidX core's TypefaceCompat, under the name the tree uses: impl builds a typeface from
// fetched font files.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;

import fontcontract.FontResult;

public class TypefaceProvider {
    public static final TypefaceProvider impl = new TypefaceProvider();

    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        // Always null; TypefaceCompat builds one.
        return null;
    }
}
