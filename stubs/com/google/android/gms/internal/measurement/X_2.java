// Stand-in for play-services-measurement internals: compile-only, for the library code that the decompiler left in the app's files.
package com.google.android.gms.internal.measurement;

// auto-stub
public class X_2 {
    public Object n(long a0, android.os.Bundle a1, String a2, String a3) {
        return null;
    }
}
