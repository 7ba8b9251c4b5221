/*
 * Receives Play Billing callbacks for a PremiumActivity: purchase updates, product-details
 * responses and purchase acknowledgements. Each completed purchase is acknowledged with a new
 * BillingCallbacks as listener, so the result returns to onAcknowledgePurchaseResponse on the same
 * activity. That method logs the plan, sets the "premium" preference and restarts the app at
 * SplashActivity. Product details are appended to activity.features and then handed to a
 * TaskRunnable on the UI thread.
 */
package app.listener2;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.PremiumActivity;
import com.velvania.appnote.presentation.activity.SplashActivity;

import app.dispatch.TaskRunnable;
import prefs.Prefs;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.AcknowledgePurchaseParams;

import java.util.ArrayList;
import java.util.List;

public final class BillingCallbacks implements PurchasesUpdatedListener, ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    public final PremiumActivity activity;

    public BillingCallbacks(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        PremiumActivity activity = this.activity;
        Log.e("zxz", "onPurchasesUpdated: ");
        // Response code 0 is BillingResponseCode.OK. A null purchase list is skipped even on
        // success.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                try {
                    // Pending and unspecified purchases are skipped, so only completed purchases
                    // are acknowledged.
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken != null) {
                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchaseToken).build();
                        activity.billingClient.acknowledgePurchase(params, new BillingCallbacks(activity));
                    } else {
                        // The throw is caught a few lines below, so a purchase without a token is
                        // printed and the loop moves on to the next one.
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        PremiumActivity activity = this.activity;
        if (billingResult.getResponseCode() == 0) {
            try {
                // A failure here, such as a null list, is printed but does not stop the UI task,
                // which still receives the same list.
                activity.features.addAll(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(new TaskRunnable(activity, 13, list));
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        PremiumActivity activity = this.activity;
        if (billingResult.getResponseCode() == 0) {
            App.logEvent("premium_ok");
            // Plans 1, 2 and 3 log month, six-month and twelve-month events. Any other value logs
            // only premium_ok.
            switch (activity.selectedPlan) {
                case 1: {
                    App.logEvent("pre_ok_month");
                    break;
                }
                case 2: {
                    App.logEvent("pre_ok_6month");
                    break;
                }
                case 3: {
                    App.logEvent("pre_ok_12month");
                }
            }
            Prefs.putBoolean("premium", true);
            activity.startActivity(new Intent(activity, SplashActivity.class));
            // The splash activity is started first, then finishAffinity closes this activity and
            // those below it in the same task.
            activity.finishAffinity();
        }
    }
}
