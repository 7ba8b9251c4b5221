package app.listener2;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.PremiumActivity;
import com.velvania.appnote.presentation.activity.SplashActivity;

import app.dispatch.TaskRunnable;
import prefs.Prefs;

import app.support.PurchasesUpdatedListener;
import app.support.PurchaseHistoryListener;
import app.support.AcknowledgeListener;
import app.support.BillingResult;
import app.support.AcknowledgeParams;

import java.util.ArrayList;
import java.util.List;

public final class BillingCallbacks implements PurchasesUpdatedListener, PurchaseHistoryListener, AcknowledgeListener {
    public final PremiumActivity activity;

    public BillingCallbacks(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        PremiumActivity activity = this.activity;
        Log.e("zxz", "onPurchasesUpdated: ");
        if (billingResult.responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                try {
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken != null) {
                        AcknowledgeParams params = new AcknowledgeParams();
                        params.purchaseToken = purchaseToken;
                        activity.billingClient.acknowledgePurchase(params, new BillingCallbacks(activity));
                    } else {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPurchaseHistoryLoaded(BillingResult billingResult, ArrayList list) {
        PremiumActivity activity = this.activity;
        if (billingResult.responseCode == 0) {
            try {
                activity.features.addAll(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(new TaskRunnable(activity, 13, list));
        }
    }

    @Override
    public void onPurchaseAcknowledged(BillingResult billingResult) {
        PremiumActivity activity = this.activity;
        if (billingResult.responseCode == 0) {
            App.logEvent("premium_ok");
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
            activity.finishAffinity();
        }
    }
}
