package com.velvania.appnote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.AdManager;

import com.velvania.appnote.presentation.activity.NoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.database.DatabaseProvider;

import cloudserver.CloudServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, run by `mvn -Pstart test`: not a test. It launches the manifest's LAUNCHER activity
 * as a device would, lets the app's own code go on from there, then prints the activity that shows,
 * the texts on its screen, and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** The key the app signs its sign-up requests with (SignUpClickListener), which the server checks. */
    public static final String SIGNING_KEY = "YOUR_SIGNING_KEY";
    /** The controller of the activity that launch() or follow() returned, to drive its lifecycle. */
    public static ActivityController<? extends Activity> controller;

    /**
     * Prints the activity the launch settles on, every visible non-empty text on its screen, and
     * the screenshot's path.
     */
    @Test
    public void start() throws Exception {
        CloudServer server = startServer();
        System.out.println("Cloud server: " + server.url());
        Activity shown = launch();
        System.out.println("Showing: " + shown.getClass().getName());
        for (String text : texts(shown.getWindow().getDecorView())) {
            System.out.println("  text: " + text);
        }
        File png = new File("target/start.png");
        screenshot(shown, png);
        System.out.println("Screen: " + png.getPath());
        server.stop();
    }

    /**
     * Starts the local replacement of the app's cloud and AI server on 127.0.0.1 (a free port) and
     * points the app's server-url setting at it; call it before the launch.
     */
    public static CloudServer startServer() throws IOException {
        CloudServer server = CloudServer.start(SIGNING_KEY);
        // The server URL is set before launch() so that the app's first requests already go to the
        // local server.
        DatabaseProvider.setServerUrl(server.url());
        return server;
    }

    /** Starts the launcher activity and follows the activities that the app starts, for a few seconds. */
    public static Activity launch() {
        // A launch is a cold start: the process-wide ad manager and note-close counter begin anew.
        AdManager.instance = null;
        // Cleared along with the ad manager, so counts from an earlier launch in the same JVM
        // don't carry over.
        NoteActivity.interstitialCount = 0;
        return follow(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Starts the activity of this intent and follows the activities that the app starts, for a few seconds. */
    public static Activity follow(Intent launcher) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(launcher), launcher).setup();
        Activity current = controller.get();
        // 50 steps of 100 ms is about five seconds of main-looper time. Each step takes at most
        // one newly started activity, so a chain of launches is followed one hop per step. Only
        // the last activity is returned.
        for (int step = 0; step < 50; step++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                controller = Robolectric.buildActivity(activityClass(next), next).setup();
                current = controller.get();
            }
        }
        // The local controller hides the static field, so the field has to be named through the
        // class.
        AppStart.controller = controller;
        return current;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent has to name its component. An implicit intent has none, and fails here
            // with a NullPointerException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so its children are skipped even when
        // they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Texts are gathered depth-first in child order, and empty ones are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measured and laid out at exactly the bitmap's size, so the drawing fills the PNG. Change
        // the three sizes together.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ when it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
