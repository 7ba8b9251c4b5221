// Stand-in for an R8-renamed class of Google's Play services (Preconditions), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher, ThumbnailTask and app/task gives it. Only that library code uses it; no job reaches it.
package com.google.android.gms.common.internal;

public class E_2 {
    public static void k(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** checkNotNull */
    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** checkNotEmpty */
    public static String e(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
