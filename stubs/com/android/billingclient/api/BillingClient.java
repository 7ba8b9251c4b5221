// Stand-in for Google Play Billing: BillingClient. It serves the app's three subscriptions with their prices;
// every purchase ends unpaid (USER_CANCELED) unless a test has called BillingStandIn.setPurchasesSucceedForTest.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * The store's catalogue: product id, title, formatted price, price in micros. Prices are in
     * Vietnamese dong, a currency of whole units whose symbol follows the amount, as the premium screen reads them.
     */
    private static final Object[][] CATALOGUE = {
            {"sub_month", "Premium 1 month", "49.000 ₫", 49_000_000_000L},
            {"sub_six_month", "Premium 6 months", "199.000 ₫", 199_000_000_000L},
            {"sub_year", "Premium 1 year", "299.000 ₫", 299_000_000_000L},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Set<String> purchaseTokens = new HashSet<>();
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /**
     * Unlike Play Billing, which binds to the store's service, this connects at once, always
     * reports OK and never calls onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        handler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        handler.post(() -> {
            if (!ready) {
                listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>());
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList) {
                for (Object[] row : CATALOGUE) {
                    // Only rows of the fixed catalogue match, and only when asked as subs; any
                    // other id or type is left out while the response is still OK.
                    if (row[0].equals(product.productId) && ProductType.SUBS.equals(product.productType)) found.add(details(row));
                }
            }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
        });
    }

    private static ProductDetails details(Object[] row) {
        String id = (String) row[0];
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase((String) row[2], (Long) row[3]);
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                "offer-token-" + id, new ProductDetails.PricingPhases(Collections.singletonList(phase)));
        return new ProductDetails(id, ProductType.SUBS, (String) row[1], Collections.singletonList(offer));
    }

    /** The flow opens (OK is returned); its end reaches the PurchasesUpdatedListener: unpaid unless a test set it to succeed. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen opens; the activity and the params are ignored, so what is bought is
        // never checked.
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        handler.post(() -> {
            if (!BillingStandIn.purchasesSucceed()) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
                return;
            }
            Purchase purchase = new Purchase(UUID.randomUUID().toString());
            purchaseTokens.add(purchase.getPurchaseToken());
            purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        handler.post(() -> {
            if (!purchaseTokens.contains(params.getPurchaseToken())) {
                listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token."));
                return;
            }
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
        });
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The argument is ignored, and build() below does not check that this was called, unlike
         * the library, which throws without it.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }
}
