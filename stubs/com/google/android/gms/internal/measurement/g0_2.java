package com.google.android.gms.internal.measurement;

import app.analytics.AnalyticsEventListener;

/** Stand-in for Play services' measurement listener wrapper (zzds), under the name app.measurement uses. */

public final class g0_2 {
    public final AnalyticsEventListener listener;

    public g0_2(AnalyticsEventListener listener) {
        this.listener = listener;
    }
}
