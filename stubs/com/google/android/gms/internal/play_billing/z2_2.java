// Stand-in for Google Play Billing's shaded concurrent-futures AbstractResolvableFuture delegate (shrunk name).
package com.google.android.gms.internal.play_billing;

public class z2_2 extends x2_2 {
}
