// Stand-in for Google Play Billing: Purchase.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String orderId;
    private final String purchaseToken;
    private final List<String> products;
    private final long purchaseTime;
    boolean acknowledged;

    Purchase(String orderId, String purchaseToken, List<String> products, long purchaseTime) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.products = products;
        this.purchaseTime = purchaseTime;
    }

    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    public String getPurchaseToken() { return purchaseToken; }

    public List<String> getProducts() { return products; }

    public boolean isAcknowledged() { return acknowledged; }
}
