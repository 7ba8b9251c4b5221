// Stand-in for play-services-measurement's zzfe (config): compile-only, for the library code that the decompiler left in the app's files.
package com.google.android.gms.internal.measurement;

public class O0_2 {
    public int r() {
        return 0;
    }
}
