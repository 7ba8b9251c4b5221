// Stand-in for an in-app-purchase wrapper library's purchase failure, under the name the tree uses.
package app.billing;

public final class IapPurchaseException extends Exception {
    public final int reason;

    public IapPurchaseException(int reason) {
        super("Purchase failed: " + reason);
        this.reason = reason;
    }
}
