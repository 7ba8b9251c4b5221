/*
 * Once the premium screen's billing client reports a successful setup, this listener builds one
 * product-details query for the three subscription ids. It passes BillingCallbacks, bound to the
 * same activity, to take the answer. If setup fails, no query is made, and a disconnect does
 * nothing.
 */
package billing;

import app.listener2.BillingCallbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.velvania.appnote.presentation.activity.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 25: once the premium screen's billing client is connected, asks for the three
 * subscriptions (month, six months, year); BillingCallbacks takes the answer into the screen.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    /**
     * The ids are added to the query in this order.
     */
    public static final String[] SUBSCRIPTIONS = {"sub_month", "sub_six_month", "sub_year"};
    public final PremiumActivity activity;
    public final int kind;

    public BillingSetupListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // On any non-OK setup result nothing is queried, so the screen receives no product
        // details.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : SUBSCRIPTIONS) {
            // Each id is tagged SUBS, so it is looked up as a subscription and not as a one-time
            // purchase.
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        activity.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), new BillingCallbacks(activity));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
