// Stand-in for a Play Billing helper library's client: compile-only, for the library code that the decompiler left in the app's files.
package purchases;

public class BillingManager {
    public boolean connected;
    public java.util.Collection products;
    public disposables.SubscriptionSet subscriptions;
    public billing.BillingConnection connection;

    public void log(String message) {
    }

    public android.os.Handler mainHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }

    public void updateItems(java.util.List items, boolean purchased) {
    }

    public static void retryConnection(BillingManager manager) {
    }
}
