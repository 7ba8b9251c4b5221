/*
 * Shows the premium offer screen: three plan cards with radio options, an auto-advancing feature
 * pager and a Google Play Billing client. onCreate binds the layout, selects plan 1, tints the
 * radios and builds the billing client with BillingCallbacks as its purchase listener, connecting
 * through BillingSetupListener. It then fills the pager with four FeatureItem pages and starts a
 * Timer that runs a HandlerTimerTask after 500 ms and every 3000 ms after that. Clicks go to
 * PremiumClickHandler instances keyed by index. selectPlan keeps the radios, card strokes and
 * selectedPlan in step, and launchBillingFlow turns one ProductDetails into a purchase flow.
 * onDestroy cancels the timer.
 */
package com.velvania.appnote.presentation.activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import billing.BillingSetupListener;
import com.android.billingclient.api.ProductDetails;

import app.ui.binding.OnboardingBinding;

import app.note.model.FeatureItem;

import app.listener2.PremiumClickHandler;
import app.listener2.BillingCallbacks;
import app.listener2.HandlerTimerTask;

import adapters.FeatureAdapter;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;


import java.util.Arrays;
import java.util.List;


import com.android.billingclient.api.PendingPurchasesParams;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.velvania.appnote.App;
import com.velvania.appnote.R;

import ads2.RunnableTask;

import java.util.ArrayList;
import java.util.Timer;


public class PremiumActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX;
    public OnboardingBinding binding;
    public BillingClient billingClient;
    public ArrayList features;
    /**
     * Holds the last value passed to selectPlan; onCreate sets it to 1.
     */
    public int selectedPlan = 1;
    public int pendingPlan = 0;
    /**
     * Created in onCreate and cancelled in onDestroy; its task runs on the Timer's own thread.
     */
    public Timer timer;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * No intent flags are added, so the context must be one that can start an activity as it is.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PremiumActivity.class);
        App.logEvent("open_premium_activity");
        context.startActivity(intent);
    }

    /**
     * Plans 1, 2 and 3 log their own event and mark their radio and card. For example,
     * selectPlan(2) checks optionTwo and gives only cardTwo the first stroke color. Any other
     * value logs nothing and leaves every card in the second color, yet it is still stored in
     * selectedPlan.
     */
    public final void selectPlan(int plan) {
        if (plan != 1) {
            if (plan != 2) {
                if (plan == 3) {
                    App.logEvent("choice_pre_12month");
                }
            } else {
                App.logEvent("choice_pre_6month");
            }
        } else {
            App.logEvent("choice_pre_month");
        }

        this.binding.optionOne.setChecked(plan == 1);
        this.binding.optionTwo.setChecked(plan == 2);
        this.binding.optionThree.setChecked(plan == 3);
        this.binding.cardOne.setStrokeColor(this.getColor(plan == 1 ? 2131099694 : 2131099696));
        this.binding.cardTwo.setStrokeColor(this.getColor(plan == 2 ? 2131099694 : 2131099696));
        this.binding.cardThree.setStrokeColor(this.getColor(plan == 3 ? 2131099694 : 2131099696));
        this.selectedPlan = plan;
    }

    @Override
    public final void onDestroy() {
        // The pager's timer stops with the screen.
        this.timer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back finishes this screen directly instead of going through the default back dispatch.
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (OnboardingBinding) DataBindingUtil.setContentView(this, R.layout.activity_premium);

        // The layout extends under a transparent status bar, with dark status icons and stable
        // insets.
        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

        this.getWindow().getDecorView().setSystemUiVisibility(flags);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        this.getWindow().setBackgroundDrawable(this.getResources().getDrawable(2131231027));
        App.logEvent("premium_activity");

        // selectPlan always logs, so every creation of this screen records the monthly choice
        // event.
        this.selectPlan(1);
        // ColorStateList uses the first row whose states match: a view with the attribute set gets
        // the first color, and any other view gets the second.
        int[][] states = new int[][]{new int[]{16842912}, new int[]{-16842912}};
        int[] colors = new int[]{this.getColor(2131099694), this.getColor(2131099799)};
        ColorStateList rdColorState = new ColorStateList(states, colors);
        this.binding.optionOne.setButtonTintList(rdColorState);
        this.binding.optionTwo.setButtonTintList(rdColorState);
        this.binding.optionThree.setButtonTintList(rdColorState);

        // A failure while building or connecting is only printed; if build throws, billingClient
        // stays null and the screen still opens.
        try {
            this.features = new ArrayList();
            BillingClient.Builder builder = BillingClient.newBuilder(this);
            builder.setListener(new BillingCallbacks(this));
            // Play Billing requires pending purchases to be enabled when the client is built.
            builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
            BillingClient client = this.billingClient = builder.build();

            try {
                client.startConnection(new BillingSetupListener(this, 25));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each page takes a drawable id, a title and a description; the adapter gets them in this
        // order.
        ArrayList featureItems = new ArrayList();
        featureItems.add(new FeatureItem(2131231333, "Custom Reminder", "Remind important task on time "));
        featureItems.add(new FeatureItem(2131231334, "Unlock All Theme", "Unlimited access to all themes and wallpaper"));
        featureItems.add(new FeatureItem(2131231335, "Unlock All Type Passcode", "Easily unlock notes with multiple types of passwords"));
        featureItems.add(new FeatureItem(2131231336, "Remove Advertisement", "Experience the app without any discomfort from ads"));
        FeatureAdapter adapter = new FeatureAdapter(this, featureItems);

        this.binding.pager.setAdapter(adapter);
        DotsIndicator indicator = this.binding.dotsIndicator;
        ViewPager pager = this.binding.pager;
        indicator.attachTo(pager);
        // The handler is created in onCreate on the main thread, so it is bound to that thread's
        // looper.
        final Handler handler = new Handler();
        final Runnable update = new RunnableTask(this, 12);
        (this.timer = new Timer()).schedule(new HandlerTimerTask(handler, update), 500L, 3000L);
        this.binding.icon.setOnClickListener(new PremiumClickHandler(this, 0));
        this.binding.optionOne.setOnClickListener(new PremiumClickHandler(this, 1));
        this.binding.optionTwo.setOnClickListener(new PremiumClickHandler(this, 2));
        this.binding.optionThree.setOnClickListener(new PremiumClickHandler(this, 3));
        this.binding.cardOne.setOnClickListener(new PremiumClickHandler(this, 4));
        this.binding.cardTwo.setOnClickListener(new PremiumClickHandler(this, 5));
        this.binding.cardThree.setOnClickListener(new PremiumClickHandler(this, 6));
        this.binding.titleFour.setOnClickListener(new PremiumClickHandler(this, 7));
    }

    /**
     * The product must have at least one subscription offer, whose first token is used. An empty
     * token raises IllegalArgumentException, which is caught with every other exception and
     * printed, so no flow starts.
     */
    public final void launchBillingFlow(ProductDetails productDetails) {
        try {
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            productDetailsParamsBuilder.setProductDetails(productDetails);
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                String offerId = productDetails.getOneTimePurchaseOfferDetails().getOfferId();
                if (offerId != null) {
                    // When a subscription token is also found below, that later setOfferToken call
                    // replaces this value.
                    productDetailsParamsBuilder.setOfferToken(offerId);
                }
            }

            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productDetailsParamsBuilder.setOfferToken(offerToken);

            ProductDetails details = productDetails;
            if (details == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (details.getSubscriptionOfferDetails() != null && offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }

            // A list holding exactly one params entry, copied into an ArrayList for the flow
            // builder.
            Object[] productParamsList = new Object[]{productDetailsParamsBuilder.build()};

            List productDetailsParamsList = Arrays.asList(productParamsList);

            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
            flowParamsBuilder.setProductDetailsParamsList(new ArrayList(productDetailsParamsList));

            BillingFlowParams flowParams = flowParamsBuilder.build();
            // The returned BillingResult is not checked; purchase outcomes come back through the
            // listener set when the client was built.
            billingClient.launchBillingFlow(this, flowParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
