// Stand-in for play-services-measurement internals: compile-only, for the library code that the decompiler left in the app's files.
package com.google.android.gms.internal.measurement;

// auto-stub
public class O0_2 {
    public Object r() {
        return null;
    }
}
