package com.velvania.appnote;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velvania.appnote.presentation.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher activity goes on by itself (remote config, splash ad) into the home screen. */
    @Test
    public void launcherReachesMainActivity() {
        Activity shown = AppStart.launch();
        assertTrue(shown.getClass().getName(), shown instanceof MainActivity);
    }
}
