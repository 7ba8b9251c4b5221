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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The launcher activity goes on by itself (remote config, splash ad) into the home screen, which shows
     * its empty note list on its default background.
     */
    @Test
    public void launcherReachesMainActivity() {
        Activity shown = AppStart.launch();
        assertTrue(shown.getClass().getName(), shown instanceof MainActivity);
        MainActivity main = (MainActivity) shown;
        assertEquals(0, main.noteAdapter.getItemCount());
        assertEquals(View.VISIBLE, main.binding.toolbarLayout.getVisibility());
        assertEquals("file:///android_asset/bg_main/bg_blank.webp", main.theme.getBackgroundAssetUrl());
        assertNotNull(main.binding.coverImage.getDrawable());
    }

    /** The stored night mode and language, read when the process starts, reach the screens' configuration. */
    @Test
    public void storedNightModeAndLanguageApplyAtTheStart() {
        // The settings store that App.attachBaseContext opened and reads.
        SharedPreferences store = (SharedPreferences) MultiTypeHolder.cachedInstance.target;
        store.edit().putInt("k_dark_mode", NightMode.Dark.getValue()).putInt("k_language", AppLanguage.de.getValue()).commit();
        try {
            new App().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
            Configuration shown = AppStart.launch().getResources().getConfiguration();
            assertEquals(Configuration.UI_MODE_NIGHT_YES, shown.uiMode & Configuration.UI_MODE_NIGHT_MASK);
            assertEquals("de", shown.getLocales().get(0).getLanguage());
        } finally {
            // Unset again, the next start falls back to light and English, as it began.
            store.edit().remove("k_dark_mode").remove("k_language").commit();
            new App().attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        }
        Configuration shown = AppStart.launch().getResources().getConfiguration();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, shown.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals("en", shown.getLocales().get(0).getLanguage());
    }
}
