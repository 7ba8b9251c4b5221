// Stand-in for Google Play Billing's shaded concurrent-futures SafeFuture (shrunk name): b is its delegate.
package com.google.android.gms.internal.play_billing;

public final class A2_2 {
    public final z2_2 b = new z2_2();
}
