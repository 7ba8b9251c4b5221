package com.velvania.appnote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import ads.AdManager;
import app.appcontext.AppHolder;
import app.support.core.AdHolder;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Following the app from screen to screen as a user does: click, then open the activity the app started. */
public final class Flow {
    private Flow() {
    }

    /**
     * Each test is a new process for the app, as on a device: the singletons that an earlier test's
     * application filled (ad manager, note storage) start empty. Call it before the test starts the app.
     */
    public static void freshProcess() {
        // These fields are static, so they keep their values from one test to the next. Left set,
        // the next test's app would pick up the previous application's ad manager, holder and
        // popups instead of building its own.
        AdManager.instance = null;
        AdHolder.sharedInstance = null;
        AppHolder.application = null;
        app.popup.PopupRegistry.popupsByKey.clear();
    }

    /** Clicks the view and lets the main looper run. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Advances the main looper by 300 ms of looper time. Work posted with a longer delay stays
     * queued.
     */
    public static void idle() {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Hands the finished child's result back to the activity that started it for a result. */
    public static void returnResult(Activity child, Activity parent) {
        // The child's own starting intent tells the parent which start-for-result call this result
        // answers.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Comes back to an activity after the screen above it closed: pause and resume it, as the device does. */
    public static void resume(Activity activity) {
        controller(activity).pause().resume();
        idle();
    }

    /** The controller that Robolectric built the activity with, to drive its lifecycle. */
    public static ActivityController<?> controller(Activity activity) {
        // Reads a private field of the Robolectric shadow by its name.
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /** The binding of the sheet (the app's popup) that shows last. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T sheet() {
        // The popup shown most recently. The cast assumes its content view is a ViewGroup.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup container = (ViewGroup) popup.getContentView();
        // Walks backwards, so the last-added child that carries a binding wins.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            ViewDataBinding binding = DataBindingUtil.getBinding(container.getChildAt(i));
            if (binding != null) {
                return (T) binding;
            }
        }
        throw new AssertionError("the sheet has no binding");
    }

    /** Lets the main looper run until the condition holds (the app's background threads deliver there), at most 10 s. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        // The timeout is wall-clock time, not looper time, because the condition may wait on real
        // background threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round moves looper time on by 10 ms, so delayed posts fire too. The yield gives
            // other threads a turn.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.yield();
        }
    }

    /** Creates, starts and resumes the activity that `from` started last (fails if it started none). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // This consumes the intent, so a second call returns the activity started before it, or
        // null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started from " + from.getClass().getSimpleName());
        }
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        T activity = (T) Robolectric.buildActivity(AppStart.activityClass(intent), intent).setup().get();
        idle();
        return activity;
    }
}
