/*
 * Robolectric end-to-end test of choosing a home-screen background. It walks from the main screen
 * through settings and the background grid to the preview screen, applies the second background,
 * and checks that three things agree: the saved theme preference, the intent sent back, and the
 * main screen's redrawn theme. Each Flow.next call returns the activity that the previous click
 * started, so the clicks have to happen in this order.
 */
package com.velvania.appnote.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.presentation.activity.BackgroundSettingActivity;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.ReviewBgActivity;
import com.velvania.appnote.presentation.activity.SettingActivity;

import app.ui.binding.CardToolbarBinding;
import app.ui.binding.ListToolbarBinding;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @Before
    public void freshProcess() {
        Flow.freshProcess();
    }

    @Test
    public void pickApplyAndMainShowsIt() {
        MainActivity main = (MainActivity) AppStart.launch();
        // Before any choice is made, the theme points at the blank background, which the grid
        // lists at index 0.
        assertEquals("bg_main/bg_blank.webp", main.theme.getBackgroundPath());
        Flow.click(main.binding.cardText);
        SettingActivity settings = Flow.next(main);
        Flow.click(settings.binding.rowNine);
        BackgroundSettingActivity grid = Flow.next(settings);
        RecyclerView list = ((ListToolbarBinding) grid.binding).recyclerList;
        // The grid holds seven backgrounds. The next assertions pin index 0 to the blank one and
        // index 1 to the first black_tt one, which is the one clicked below.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("bg_blank.webp", grid.backgroundList.get(0).getBackgroundName());
        // the black_tt backgrounds sort first, and take light text
        assertEquals("bg_main/black_tt/bg_black_tt_1.webp", grid.backgroundList.get(1).getBackgroundPath());
        // getChildAt(1) is a child index, not an adapter position, so this matches position 1 only
        // while the list is unscrolled and has laid out at least two children.
        Flow.click(list.getChildAt(1).findViewById(com.velvania.appnote.R.id.image_thumbnail));
        ReviewBgActivity review = Flow.next(grid);
        CardToolbarBinding preview = (CardToolbarBinding) review.binding;
        assertNotNull(preview.avatarOne.getDrawable());
        // Clicking the preview card applies the choice: the theme object lands in the
        // OBJ_OPTION_THEME preference, and an intent aimed back at the main screen is started.
        Flow.click(preview.card);
        assertTrue(Prefs.getPreferences().getString("OBJ_OPTION_THEME", "").contains("bg_black_tt_1.webp"));
        Intent back = shadowOf(review).getNextStartedActivity();
        assertEquals("ACTION_CHANGE_THEME", back.getAction());
        // Both flags are needed so that an existing main screen is brought forward and reused
        // rather than a new one stacked on top.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        // MainActivity is singleTop: the intent comes to the running one
        Flow.controller(main).newIntent(back);
        // The theme is read only after Flow.idle, so any work posted while handling the new intent
        // has had a chance to run.
        Flow.idle();
        assertEquals("bg_main/black_tt/bg_black_tt_1.webp", main.theme.getBackgroundPath());
        // The close button must carry the new theme's text colour in SRC_ATOP mode; the check
        // relies on PorterDuffColorFilter comparing colour and mode by value.
        assertEquals(new PorterDuffColorFilter(main.theme.getTextColor(), PorterDuff.Mode.SRC_ATOP), main.binding.closeButton.getColorFilter());
        assertNotNull(main.binding.coverImage.getDrawable());
    }
}
