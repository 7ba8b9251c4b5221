// Stand-in for Google Play Billing's internal logged billing event (shrunk name as the tree uses it).
package com.google.android.gms.internal.play_billing;

public class o2_2 {
}
