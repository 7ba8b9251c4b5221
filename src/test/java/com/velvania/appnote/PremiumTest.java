/*
 * Drives the premium flow through Robolectric: the home screen's cropImageView opens
 * PremiumActivity, a plan click and a titleFour click make the purchase, and each test checks the
 * outcome in three places. Those are the stored "premium" preference, the AdManager adsDisabled
 * flag, and which activity moreButton starts (CloudActivity for premium users, PremiumActivity
 * otherwise). Premium can come from a purchase, from the preference stored before launch, or from
 * the remote_force_premium server value, which sets the flag without storing the preference.
 * tearDown resets the purchase switch and the server values, so each test starts unpaid and
 * without overrides.
 */
package com.velvania.appnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import ads.AdManager;

import com.android.billingclient.api.BillingStandIn;
import com.google.android.gms.ads.AdsStandIn;
import com.google.firebase.remoteconfig.RemoteConfigStandIn;
import com.velvania.appnote.presentation.activity.AppLockActivity;
import com.velvania.appnote.presentation.activity.CloudActivity;
import com.velvania.appnote.presentation.activity.LockActivity;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.PremiumActivity;
import com.velvania.appnote.presentation.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import prefs.Prefs;

/** Issue 12: the premium screen, the purchase through the billing stand-in, and the one premium flag. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @After
    public void tearDown() {
        // Purchases only succeed while a test turns them on; resetting here keeps the next test
        // from buying by accident.
        BillingStandIn.setPurchasesSucceedForTest(false);
        // serverValues is static, so a forced premium would otherwise carry into every later test.
        RemoteConfigStandIn.serverValues.clear();
    }

    /**
     * Returns the controller rather than the activity so a test can still drive the lifecycle, as
     * thePagerAdvancesUntilTheScreenGoes does when it destroys the screen.
     */
    private static ActivityController<PremiumActivity> openPremium(MainActivity main) {
        main.binding.cropImageView.performClick();
        ActivityController<PremiumActivity> premium = Robolectric.buildActivity(PremiumActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The one-second idle runs the work the new screen posted while starting.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return premium;
    }

    private static boolean premium() {
        // adsDisabled is read through a cast to AtomicBoolean; this is the single premium flag
        // each test checks.
        return ((AtomicBoolean) AdManager.getInstance().adsDisabled).get();
    }

    @Test
    public void buyingAPlanUnlocksPremiumAndRestartsTheApp() {
        MainActivity main = (MainActivity) AppStart.launch();
        assertEquals(View.VISIBLE, main.binding.rootFrame.getVisibility());
        PremiumActivity premium = openPremium(main).get();
        assertEquals(4, premium.binding.pager.getAdapter().getCount());
        List<String> texts = AppStart.texts(premium.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("49.000 ₫ /month"));
        assertTrue(texts.toString(), texts.contains("33166/mo ₫ (Save 32%)"));
        assertTrue(texts.toString(), texts.contains("299.000 ₫\n24916/mo ₫ (Save 49%)"));

        // Must be set before the clicks, or the purchase fails as in
        // anUnpaidPurchaseChangesNothing.
        BillingStandIn.setPurchasesSucceedForTest(true);
        premium.binding.cardThree.performClick();
        premium.binding.titleFour.performClick();
        // The idle lets the purchase result arrive, store the preference and finish the screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Prefs.getPreferences().getBoolean("premium", false));
        assertTrue(premium.isFinishing());

        // Cleared before the restarted home screen is built, so any ad it shows would land here
        // and fail the emptiness check.
        AdsStandIn.shown.clear();
        // The purchase starts a fresh MainActivity; follow builds it from that intent.
        MainActivity restarted = (MainActivity) AppStart.follow(shadowOf(premium).getNextStartedActivity());
        assertTrue(premium());
        assertTrue(AdsStandIn.shown.isEmpty());
        assertEquals(View.GONE, restarted.binding.rootFrame.getVisibility());
        restarted.binding.moreButton.performClick();
        assertEquals(CloudActivity.class.getName(), shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnpaidPurchaseChangesNothing() {
        MainActivity main = (MainActivity) AppStart.launch();
        PremiumActivity premium = openPremium(main).get();
        // The purchase switch is still off here, so the click changes nothing: the screen stays
        // open, nothing restarts and no flag is set.
        premium.binding.titleFour.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(premium.isFinishing());
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(Prefs.getPreferences().getBoolean("premium", false));
        assertFalse(premium());
        main.binding.moreButton.performClick();
        // A free user's moreButton still leads to the premium screen.
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStoredPurchaseOutlivesARestart() {
        // Stored before launch, so the app reads it at its start.
        Prefs.putBoolean("premium", true);
        AdsStandIn.shown.clear();
        MainActivity main = (MainActivity) AppStart.launch();
        assertTrue(premium());
        assertTrue(AdsStandIn.shown.isEmpty());
        assertEquals(View.GONE, main.binding.rootFrame.getVisibility());
        // The passcode is open too: settings, app lock, set a passcode.
        main.binding.cardText.performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.binding.rowFour.performClick();
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        lock.binding.descriptionView.performClick();
        assertEquals(AppLockActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void remoteConfigCanForcePremium() {
        // Set before launch so the value is read at start. The assertion below shows it only sets
        // the flag and never writes the preference.
        RemoteConfigStandIn.serverValues.put("remote_force_premium", "true");
        MainActivity main = (MainActivity) AppStart.launch();
        assertTrue(premium());
        assertFalse(Prefs.getPreferences().getBoolean("premium", false));
        assertEquals(View.GONE, main.binding.rootFrame.getVisibility());
    }

    @Test
    public void thePagerAdvancesUntilTheScreenGoes() {
        ActivityController<PremiumActivity> controller = openPremium((MainActivity) AppStart.launch());
        PremiumActivity premium = controller.get();
        // waitFor idles the looper for up to 10 s until the pager's timer moves it to page 1.
        Flow.waitFor(() -> premium.binding.pager.getCurrentItem() == 1);
        assertEquals(1, premium.binding.pager.getCurrentItem());
        // After destroy, the screen's Timer must be cancelled: a cancelled java.util.Timer throws
        // IllegalStateException on schedule, which the assertion below relies on.
        controller.pause().stop().destroy();
        Timer timer = premium.timer;
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            // An empty task; only whether scheduling is refused matters.
            @Override
            public void run() {
            }
        }, 0L));
    }
}
