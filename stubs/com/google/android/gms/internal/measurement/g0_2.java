package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' measurement listener wrapper (zzds), under the name app.measurement uses. */

public final class g0_2 {
    public final Object listener;

    public g0_2(Object listener) {
        this.listener = listener;
    }
}
