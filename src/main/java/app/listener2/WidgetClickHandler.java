/*
 * Handles clicks on the widget screen: action 0 goes back, 1 asks the launcher to pin the note
 * widget, and any other value pins the to-do widget. Both pin branches follow the same order.
 * Below Android O they show an OnboardingDialog, and if the launcher cannot pin they show a toast.
 * Otherwise they put a preview RemoteViews into the extras and request the pin, passing a success
 * PendingIntent built by WidgetPinnedReceiver.
 */
package app.listener2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.velvania.appnote.App;
import com.velvania.appnote.R;
import com.velvania.appnote.data.helper.WidgetPinnedReceiver;
import com.velvania.appnote.presentation.activity.WidgetActivity;
import com.velvania.appnote.presentation.widget.AddNoteWidget;
import com.velvania.appnote.presentation.widget.AddToDoListWidget;

import app.onboarding.OnboardingDialog;

public final class WidgetClickHandler implements View.OnClickListener {
    public final int action;
    public final WidgetActivity activity;

    public WidgetClickHandler(WidgetActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
         WidgetActivity activity = this.activity;
        switch (action) {
            case 0 -> activity.onBackPressed();
            case 1 -> {
                App.logEvent("add_note_widget");
                AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(activity);
                // isRequestPinAppWidgetSupported and requestPinAppWidget exist only from API 26,
                // so the version check must come before either call.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    OnboardingDialog d = new OnboardingDialog();
                    d.show(activity.getSupportFragmentManager(), d.getTag());
                } else if (!mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                    Toast.makeText(activity, "Widget pinning not supported by the launcher", Toast.LENGTH_LONG).show();
                } else {
                    // The launcher sends this PendingIntent only after the user confirms and the
                    // widget is added.
                    PendingIntent successCallback = WidgetPinnedReceiver.createPendingIntent(activity);
                    String packageName = activity.getPackageName();
                    RemoteViews views = new RemoteViews(packageName, R.layout.widget_preview_1x1_image);
                    Bundle extras = new Bundle();
                    // The launcher shows this RemoteViews in its pin confirmation as the 1x1
                    // preview of the note widget.
                    extras.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, views);
                    ComponentName widget = new ComponentName(activity, AddNoteWidget.class);
                    try {
                        mAppWidgetManager.requestPinAppWidget(widget, extras, successCallback);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "The caller doesn't have a foreground activity or a foreground.", Toast.LENGTH_LONG).show();
                    }
                }
            }
            // The same steps as action 1, but with the 2x2 preview layout and AddToDoListWidget as
            // the component to pin.
            default -> {
                App.logEvent("add_todo_widget");
                AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(activity);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    OnboardingDialog d = new OnboardingDialog();
                    d.show(activity.getSupportFragmentManager(), d.getTag());
                } else if (!mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                    Toast.makeText(activity, "Widget pinning not supported by the launcher", Toast.LENGTH_LONG).show();
                } else {
                    // This is a separate success callback from WidgetPinnedReceiver, built the
                    // same way as for the note widget.
                    PendingIntent successCallback = WidgetPinnedReceiver.createPendingIntent(activity);
                    String packageName = activity.getPackageName();
                    RemoteViews views = new RemoteViews(packageName, R.layout.widget_preview_2x2);
                    Bundle extras = new Bundle();
                    extras.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, views);
                    ComponentName widget = new ComponentName(activity, AddToDoListWidget.class);
                    try {
                        // As above, a foreground-state failure is printed and shown as a long
                        // toast rather than propagated.
                        mAppWidgetManager.requestPinAppWidget(widget, extras, successCallback);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "The caller doesn't have a foreground activity or a foreground.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }
}
