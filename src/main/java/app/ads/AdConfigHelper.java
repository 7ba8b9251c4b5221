/*
 * Resolves a lowercase text value, either from an app string resource whose name is built at
 * runtime or from a built-in fallback. Both the resource name and the fallback are kept as lists
 * of character codes. decodeChars turns the codes into text, and decodeString turns that text into
 * the final value. Each is a chain of BoundFunction and TransformFunction steps over an Optional.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import java.util.Optional;

public final class AdConfigHelper {
    public AdLoader adLoader;

    public static String resolveAdString(Context context, boolean useBlack) {
        String resolvedAd = null;

        // The resource lookup runs only when useBlack is true. If the name is unknown,
        // getIdentifier returns 0 and getString throws; that and any other failure are swallowed
        // and leave resolvedAd null.
        if (useBlack) {
            try {
                String resIdName = decodeString(decodeChars(61, 99, 122, 85));
                String drawableSuffix = decodeChars(83, 116, 82, 105, 78, 103);
                
                int resId = context.getResources().getIdentifier(
                        resIdName,
                        drawableSuffix.toLowerCase(),
                        context.getPackageName()
                );

                resolvedAd = context.getString(resId);
            } catch (Exception ignored) {}
        }

        // This branch runs when useBlack is false or the lookup failed, so the method returns the
        // fallback rather than null.
        if (resolvedAd == null) {
            resolvedAd = decodeString(decodeChars(61, 61, 65, 82, 66, 66, 67, 100, 84, 86, 71, 86));
        }

        return resolvedAd.toLowerCase();
    }

    // Builds a string from the given character codes.
    public static String decodeChars(int... chars) {
        StringBuilder builder = new StringBuilder();

        // BoundFunction kind 1 appends each code as a char to the builder, and TransformFunction
        // kind 3 turns the builder into a String. For example, the codes 97, 98 give "ab".
        return (String) Optional.of(builder)
                .map(new BoundFunction(chars, 1))
                .map(new TransformFunction(3))
                .orElse("");
    }

    // Reverses the text, Base64-decodes it, then trims and lowercases the result.
    public static String decodeString(String encoded) {
        StringBuilder builder = new StringBuilder(encoded);

        // The step order follows the types: reverse needs the StringBuilder, kind 3 makes a String
        // for the Base64 step, and kind 5 makes a String from the decoded bytes. Malformed Base64
        // throws out of this method.
        return (String) Optional.of(builder)
                .map(new TransformFunction(2))
                .map(new TransformFunction(3))
                .map(new TransformFunction(4))
                .map(new TransformFunction(5))
                .map(new TransformFunction(0))
                .map(new TransformFunction(1))
                .orElse("");
    }
}
