/*
 * Handles clicks on the premium screen, with the int action picking between closing, choosing a
 * plan and starting checkout. Actions 1–3 and 4–6 select plans 1–3 alike. Any other action
 * searches activity.features for the product matching the selected plan, logs the plan and
 * launches the billing flow for it.
 */
package app.listener2;

import android.view.View;

import java.util.List;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.PremiumActivity;

import com.android.billingclient.api.ProductDetails;

public final class PremiumClickHandler implements View.OnClickListener {
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickHandler(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PremiumActivity activity = this.activity;
        switch (action) {
            case 0 ->  activity.finish();
            case 1 -> activity.selectPlan(1);
            case 2 -> activity.selectPlan(2);
            case 3 -> activity.selectPlan(3);
            case 4 -> activity.selectPlan(1);
            case 5 -> activity.selectPlan(2);
            case 6 -> activity.selectPlan(3);
            default -> {
                try {
                    for (ProductDetails productDetailsItem : (List<ProductDetails>) activity.features) {
                        // Plan 1 maps to sub_month, plan 2 to sub_six_month, and any other value
                        // to sub_year. A plan outside 1–3 therefore buys the yearly product
                        // without logging a plan event.
                        if (productDetailsItem.getProductId().equals(activity.selectedPlan == 1 ? "sub_month" : activity.selectedPlan == 2 ? "sub_six_month" : "sub_year")) {
                            switch (activity.selectedPlan) {
                                case 1: {
                                    App.logEvent("submit_pre_month");
                                    break;
                                }
                                case 2: {
                                    App.logEvent("submit_pre_6month");
                                    break;
                                }
                                case 3: {
                                    App.logEvent("submit_pre_12month");
                                }
                            }
                            activity.launchBillingFlow(productDetailsItem);
                            // The loop stops at the first matching product, and no match means
                            // nothing happens. Failures such as a null features list or a wrong
                            // element type are only printed.
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
