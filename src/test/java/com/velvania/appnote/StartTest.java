package com.velvania.appnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import app.dispatch2.MultiTypeHolder;
import app.theme.AppLanguage;
import app.theme.NightMode;

import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The launcher activity goes on by itself (remote config, splash ad) into the home screen, which shows
     * its empty note list on its default background, light and in English while no setting is stored.
     */
    @Test
    public void launcherReachesMainActivity() {
        // launch() follows the launcher activity through the splash screen to whatever screen it
        // ends on.
        Activity shown = AppStart.launch();
        assertTrue(shown.getClass().getName(), shown instanceof MainActivity);
        MainActivity main = (MainActivity) shown;
        assertEquals(0, main.noteAdapter.getItemCount());
        assertEquals(View.VISIBLE, main.binding.toolbarLayout.getVisibility());
        assertEquals("file:///android_asset/bg_main/bg_blank.webp", main.theme.getBackgroundAssetUrl());
        assertNotNull(main.binding.coverImage.getDrawable());
        Configuration config = main.getResources().getConfiguration();
        // uiMode also carries the UI type bits, so only the night bits are compared.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, config.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals("en", config.getLocales().get(0).getLanguage());
    }

    /** The stored night mode and language, read when the process starts, reach the first screen's configuration. */
    @Test
    public void storedNightModeAndLanguageApplyAtTheStart() {
        // The settings store that App.attachBaseContext opened and reads.
        SharedPreferences store = (SharedPreferences) MultiTypeHolder.cachedInstance.target;
        // commit() rather than apply(), so the values are in the store before attachBaseContext
        // reads them below.
        store.edit().putInt("k_dark_mode", NightMode.Dark.getValue()).putInt("k_language", AppLanguage.de.getValue()).commit();
        try {
            // Runs the start-up read again on the same base context. Only activities built after
            // it show the new configuration.
            new App().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
            Configuration shown = Robolectric.buildActivity(SplashActivity.class).setup().get().getResources().getConfiguration();
            assertEquals(Configuration.UI_MODE_NIGHT_YES, shown.uiMode & Configuration.UI_MODE_NIGHT_MASK);
            assertEquals("de", shown.getLocales().get(0).getLanguage());
        } finally {
            // Unset again, the next start is light and English, as with nothing stored.
            store.edit().remove("k_dark_mode").remove("k_language").commit();
            // Running it again applies the defaults read from the now emptied store. Without this,
            // the dark German configuration would stay set.
            new App().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        }
    }
}
