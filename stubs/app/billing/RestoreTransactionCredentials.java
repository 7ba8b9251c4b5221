// Stand-in for an in-app-purchase wrapper library's restored transaction, under the name the tree uses.
package app.billing;

public final class RestoreTransactionCredentials {
    public final String orderId;
    public final String purchaseToken;
    public final String signature;

    public RestoreTransactionCredentials(String orderId, String purchaseToken, String signature) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
    }
}
