// Stand-in for Google Play Billing's internal parcel helper (shrunk name as the tree uses it).
package com.google.android.gms.internal.play_billing;

public final class e_2 {
    public static int a;
}
