// Stand-in for an R8-merged class of Google's measurement library, under the name the decompiled library code
// gives it (app/popup/ActivityCallbacks, AnalyticsHolder): kind 8 an analytics holder, and e(activity) the
// tracker of the activity in front. Only that library code uses it.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class L1_2 {
    public static WeakReference current = new WeakReference(null);
    public final int kind;
    public final Context context;

    public L1_2(int kind, boolean unused) {
        this.kind = kind;
        this.context = null;
    }

    public L1_2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /** Notes the activity that is now in front. */
    public static void e(Activity activity) {
        current = new WeakReference(activity);
    }
}
