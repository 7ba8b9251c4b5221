/*
 * Tests the app's ads through launch, leaving and returning, note closing, theme picking and the
 * premium pref. AppStart launches the app, and ShadowLooper moves the main-looper clock that
 * intervals and cool-downs read. Three records are checked: AdsStandIn.shown names each ad format
 * shown, Adjust.adRevenues holds each revenue report, and FirebaseAnalytics events carry the
 * batched revenue. setUp empties these records, and tearDown resets whether loads fail and the
 * value of each ad. The helpers openNote, closeNote, pickTheme and leaveAndReturn are static so
 * that other tests in the package can share them.
 */
package com.velvania.appnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import ads.AdManager;
import ads2.AppOpenAds;
import ads2.InterstitialAdUnit;
import app.data.NoteRepository;
import app.note.model.NoteTheme;
import app.onboarding.WidgetTutorialDialog;

import com.adjust.sdk.Adjust;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdsStandIn;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.editor.EditorPage;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import prefs.Prefs;

/** Issue 13: the ad manager set up by the splash, and each ad format where the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // These records outlive a single test, so each test starts from empty.
        AdsStandIn.shown.clear();
        Adjust.adRevenues.clear();
        analytics().events.clear();
    }

    @After
    public void tearDown() {
        // These restore the defaults that some tests change: loads succeed, and each ad is worth
        // 1000 micros.
        AdsStandIn.failLoads = false;
        AdsStandIn.valueMicros = 1000L;
    }

    private static FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Leaves the app for this long, then comes back to the activity that was showing. */
    static void leaveAndReturn(long seconds) {
        // This is the controller of the activity that AppStart launched last.
        ActivityController<?> controller = AppStart.controller;
        controller.pause().stop();
        // Idling by a duration advances the looper clock, which the app-open interval is measured
        // on.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        controller.restart().resume();
        // One more second lets any ad shown on resume run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void theSplashShowsItsAdThenMainShowsABanner() {
        // The launch passes through the splash, whose app-open ad is shown once, and lands on
        // main, where the banner is rootFrame's first child.
        MainActivity main = (MainActivity) AppStart.launch();
        assertEquals(Collections.singletonList("AppOpenAd"), AdsStandIn.shown);
        assertTrue(main.binding.rootFrame.getChildAt(0) instanceof AdView);
        assertTrue(AppStart.texts(main.binding.rootFrame).contains("Ad"));
    }

    @Test
    public void theAppOpenAdShowsOnReturnOnlyOnceItsIntervalHasPassed() {
        AppStart.launch();
        AdsStandIn.shown.clear();
        // Five seconds away is too short to show the ad again, while sixty seconds away shows
        // exactly one.
        leaveAndReturn(5);
        assertTrue(AdsStandIn.shown.isEmpty());
        leaveAndReturn(60);
        assertEquals(Collections.singletonList("AppOpenAd"), AdsStandIn.shown);
    }

    @Test
    public void revenueReachesAdjustAtOnceAndAnalyticsInBatchesOfOneCent() {
        // At 4000 micros each ad is worth 0.004. The first launch reports two ads, 0.008 in total,
        // which is under one cent, so nothing reaches analytics.
        AdsStandIn.valueMicros = 4000L;
        AppStart.launch();
        // The splash ad and the banner: 0.008 so far.
        assertEquals(2, Adjust.adRevenues.size());
        assertEquals(0.004, Adjust.adRevenues.get(0).revenue, 1e-9);
        assertTrue(revenueEvents().isEmpty());
        // The second launch brings the total to four ads, or 0.016. One event carries 0.012, once
        // the sum passed a cent, and the remaining 0.004 waits in troas_cache.
        AppStart.launch();
        assertEquals(4, Adjust.adRevenues.size());
        List<Bundle> sent = revenueEvents();
        assertEquals(1, sent.size());
        assertEquals(0.012, sent.get(0).getDouble(FirebaseAnalytics.Param.VALUE), 1e-6);
        assertEquals(0.004f, RuntimeEnvironment.getApplication().getSharedPreferences("troas_prefs", Context.MODE_PRIVATE).getFloat("troas_cache", -1f), 1e-6f);
    }

    private static List<Bundle> revenueEvents() {
        List<Bundle> out = new ArrayList<>();
        // This iterates a copy of the events list, filtered by the name Daily_Ads_Revenue.
        for (Pair<String, Bundle> event : new ArrayList<>(analytics().events)) {
            if (event.first.equals("Daily_Ads_Revenue")) out.add(event.second);
        }
        return out;
    }

    @Test
    public void withoutFillTheSplashGoesOnAndTheNetworkBringsTheAdsBack() {
        // With every load failing, the splash still reaches main, no banner is added, and neither
        // full-screen unit holds an ad.
        AdsStandIn.failLoads = true;
        MainActivity main = (MainActivity) AppStart.launch();
        assertTrue(AdsStandIn.shown.isEmpty());
        assertEquals(0, main.binding.rootFrame.getChildCount());
        AppOpenAds appOpen = (AppOpenAds) AdManager.getInstance().getAd(AppOpenAds.class, "id_app_open");
        InterstitialAdUnit interstitial = (InterstitialAdUnit) AdManager.getInstance().getAd(InterstitialAdUnit.class, "id_interstitial");
        assertFalse(appOpen.loadedAd != null || interstitial.loadedAd != null);

        AdsStandIn.failLoads = false;
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Calling onAvailable on each registered network callback makes the app load again, now
        // that loads succeed.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(appOpen.loadedAd);
        assertNotNull(interstitial.loadedAd);
    }

    @Test
    public void turningTheScreenLoadsTheFullScreenAdsAnew() {
        AppStart.launch();
        AppOpenAds appOpen = (AppOpenAds) AdManager.getInstance().getAd(AppOpenAds.class, "id_app_open");
        Object before = appOpen.loadedAd;
        assertNotNull(before);
        // The landscape qualifier and the configuration broadcast make the app reload, so loadedAd
        // becomes a different object.
        RuntimeEnvironment.setQualifiers("+land");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(appOpen.loadedAd);
        assertNotSame(before, appOpen.loadedAd);
    }

    /** Opens a new note from the main screen, types into it as the editor page would, and gives it back. */
    static NoteActivity openNote(MainActivity main, String text) throws Exception {
        main.binding.overlayLayout.performClick();
        // Robolectric only records the started intent, so the test builds NoteActivity from it
        // itself.
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RichTextEditor editor = EditorPage.editor(note);
        EditorPage.loaded(editor);
        EditorPage.typed(editor, text);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return note;
    }

    /** Back hides the editor's sheet if it is open, then saves and closes the note: waits for the save. */
    static void closeNote(NoteActivity note) {
        // While the sheet is open, the first back only hides it.
        if (note.binding.bottomSheet.isContentVisible()) {
            note.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        note.getOnBackPressedDispatcher().onBackPressed();
        // If the save is not finished within 10 seconds of wall-clock time, the assertion below
        // fails.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // The save runs on an IO thread: poll without moving the clock, which the cool-downs read.
        while (!note.isFinishing() && System.nanoTime() < end) {
            // Idling with no argument runs the due tasks without moving the clock, and yield gives
            // the IO thread time to finish.
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue(note.isFinishing());
    }

    @Test
    public void everySecondNoteCloseShowsAnInterstitialOutsideItsCoolDown() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        AdsStandIn.shown.clear();
        // Within 45 s of the splash ad the interstitial cools down: the second close shows nothing.
        closeNote(openNote(main, "one"));
        closeNote(openNote(main, "two"));
        assertTrue(AdsStandIn.shown.isEmpty());
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        closeNote(openNote(main, "three"));
        assertTrue(AdsStandIn.shown.isEmpty());
        closeNote(openNote(main, "four"));
        assertEquals(Collections.singletonList("InterstitialAd"), AdsStandIn.shown);
    }

    /** The theme dialog's list holds this theme; no theme the app ships is premium, so the test gives one. */
    static void pickTheme(NoteActivity note, boolean premium) {
        note.binding.strikeButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<Fragment> fragments = note.getSupportFragmentManager().getFragments();
        // The theme dialog is taken to be the last fragment added after strikeButton.
        WidgetTutorialDialog dialog = (WidgetTutorialDialog) fragments.get(fragments.size() - 1);
        // The dialog's list is replaced with one theme, with the premium flag written into its
        // JSON.
        dialog.adapter.items = new ArrayList<>(Collections.singletonList(new Gson().fromJson(
                "{'bgPath':'bg_note/bg_note_orange.webp','tfColor':-1,'tbColor':-22999,'cfColor':-1,'isPremium':" + premium + "}", NoteTheme.class)));
        dialog.adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Clicks the view in the first item that has this resource id.
        dialog.binding.itemList.getChildAt(0).findViewById(2131362234).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static String storedTheme(NoteActivity note) {
        // Returns null while the note has no stored theme.
        return (String) NoteRepository.storeFor(note.binding.bottomSheetContent.editor.getUUID()).getMetadataAs(String.class, "theme");
    }

    @Test
    public void aPremiumThemeAppliesOnlyAfterItsRewardedAdAndAFreeOneAtOnce() throws Exception {
        NoteActivity note = openNote((MainActivity) AppStart.launch(), "text");
        AdsStandIn.shown.clear();
        // With loads failing, the rewarded ad cannot show, so the premium theme is not stored.
        AdsStandIn.failLoads = true;
        pickTheme(note, true);
        assertNull(storedTheme(note));
        AdsStandIn.failLoads = false;
        // Once loads succeed, one rewarded ad shows and the premium theme is stored.
        pickTheme(note, true);
        assertEquals(Collections.singletonList("RewardedAd"), AdsStandIn.shown);
        assertTrue(storedTheme(note).contains("\"isPremium\":true"));
        // A free theme is stored with no further ad, so the count stays at 1.
        pickTheme(note, false);
        assertEquals(1, AdsStandIn.shown.size());
        assertTrue(storedTheme(note).contains("\"isPremium\":false"));
    }

    @Test
    public void premiumShowsNoAdAnywhere() throws Exception {
        // The pref is set before launch, so no format shows even after 61 s away or two note
        // closes, and no revenue is reported.
        Prefs.putBoolean("premium", true);
        MainActivity main = (MainActivity) AppStart.launch();
        leaveAndReturn(61);
        NoteActivity note = openNote(main, "one");
        pickTheme(note, true);
        assertTrue(storedTheme(note).contains("\"isPremium\":true"));
        closeNote(note);
        closeNote(openNote(main, "two"));
        assertTrue(AdsStandIn.shown.isEmpty());
        assertTrue(Adjust.adRevenues.isEmpty());
    }
}
