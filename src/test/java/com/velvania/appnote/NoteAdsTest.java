package com.velvania.appnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.data.NoteRepository;
import app.note.model.NoteTheme;
import app.onboarding.WidgetTutorialDialog;

import com.adjust.sdk.Adjust;
import com.google.android.gms.ads.AdsStandIn;
import com.google.gson.Gson;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import prefs.Prefs;

/** Issue 13: the ads that the note screen reaches, the interstitial on closing and the rewarded theme. */
@RunWith(RobolectricTestRunner.class)
public class NoteAdsTest {

    @Before
    public void setUp() {
        AdsStandIn.shown.clear();
        Adjust.adRevenues.clear();
    }

    @After
    public void tearDown() {
        AdsStandIn.failLoads = false;
    }

    /** Opens a new note from the main screen, types into it as the editor page would, and gives it back. */
    static NoteActivity openNote(MainActivity main, String text) {
        main.binding.overlayLayout.performClick();
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView editor = note.binding.bottomSheetContent.editor;
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/rte/editor.html");
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + text);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return note;
    }

    /** Back hides the editor's sheet if it is open, then saves and closes the note: waits for the save. */
    static void closeNote(NoteActivity note) {
        if (note.binding.bottomSheet.isContentVisible()) {
            note.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        note.getOnBackPressedDispatcher().onBackPressed();
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // The save runs on an IO thread: poll without moving the clock, which the cool-downs read.
        while (!note.isFinishing() && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue(note.isFinishing());
    }

    @Test
    public void everySecondNoteCloseShowsAnInterstitialOutsideItsCoolDown() {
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
        WidgetTutorialDialog dialog = (WidgetTutorialDialog) fragments.get(fragments.size() - 1);
        dialog.adapter.items = new ArrayList<>(Collections.singletonList(new Gson().fromJson(
                "{'bgPath':'bg_note/bg_note_orange.webp','tfColor':-1,'tbColor':-22999,'cfColor':-1,'isPremium':" + premium + "}", NoteTheme.class)));
        dialog.adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.binding.itemList.getChildAt(0).findViewById(2131362234).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static String storedTheme(NoteActivity note) {
        return (String) NoteRepository.storeFor(note.binding.bottomSheetContent.editor.getUUID()).getMetadataAs(String.class, "theme");
    }

    @Test
    public void aPremiumThemeAppliesOnlyAfterItsRewardedAdAndAFreeOneAtOnce() {
        NoteActivity note = openNote((MainActivity) AppStart.launch(), "text");
        AdsStandIn.shown.clear();
        AdsStandIn.failLoads = true;
        pickTheme(note, true);
        assertNull(storedTheme(note));
        AdsStandIn.failLoads = false;
        pickTheme(note, true);
        assertEquals(Collections.singletonList("RewardedAd"), AdsStandIn.shown);
        assertTrue(storedTheme(note).contains("\"isPremium\":true"));
        pickTheme(note, false);
        assertEquals(1, AdsStandIn.shown.size());
        assertTrue(storedTheme(note).contains("\"isPremium\":false"));
    }

    @Test
    public void premiumShowsNoAdAnywhere() {
        Prefs.putBoolean("premium", true);
        MainActivity main = (MainActivity) AppStart.launch();
        AdsTest.leaveAndReturn(61);
        NoteActivity note = openNote(main, "one");
        pickTheme(note, true);
        assertTrue(storedTheme(note).contains("\"isPremium\":true"));
        closeNote(note);
        closeNote(openNote(main, "two"));
        assertTrue(AdsStandIn.shown.isEmpty());
        assertTrue(Adjust.adRevenues.isEmpty());
    }
}
