// Stand-in for Google Play Billing (com.android.billingclient.api): not a library class. The one switch
// that decides how a purchase ends: unpaid (the user cancelled) unless a test's own call has set it.
package com.android.billingclient.api;

public final class BillingStandIn {
    private static volatile boolean purchasesSucceed;

    private BillingStandIn() {}

    /** For tests only: makes every later purchase succeed (true) or end unpaid again (false). */
    public static void setPurchasesSucceedForTest(boolean succeed) {
        purchasesSucceed = succeed;
    }

    static boolean purchasesSucceed() {
        return purchasesSucceed;
    }
}
