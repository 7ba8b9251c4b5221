// Stand-in for Google Play Billing's internal logging and result helper (shrunk name as the tree uses it):
// c reads a BillingResult's response code from a result intent, f logs a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class q0_2 {
    public final int a;

    private q0_2(int responseCode) {
        this.a = responseCode;
    }

    public static q0_2 c(Intent intent, String tag) {
        if (intent == null) {
            f(tag, "Got null intent!");
            return new q0_2(6);
        }
        return new q0_2(intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
