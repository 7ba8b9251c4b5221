// Stand-in for an R8-renamed class of Google's Play services (Preconditions), under the name the decompiled library code merged
// into app/picker/CallbackDispatcher and ThumbnailTask gives it. Only that library code uses it; no job reaches it.
package com.google.android.gms.common.internal;

public class E_2 {
    public static void k(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
