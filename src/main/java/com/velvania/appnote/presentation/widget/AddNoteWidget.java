package com.velvania.appnote.presentation.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.velvania.appnote.R;
import com.velvania.appnote.presentation.activity.NoteActivity;

/**
 * Home-screen widget (1x1): a tap opens the editor on a new note.
 */
public class AddNoteWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        update(context, manager, appWidgetIds, R.layout.widget_preview_1x1_image, 0);
    }

    /** Sets the layout on every widget id, its tap opening NoteActivity without a note id. */
    static void update(Context context, AppWidgetManager manager, int[] appWidgetIds, int layout, int requestCode) {
        // An activity started through a PendingIntent from a widget runs outside any existing
        // activity, so it needs FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, NoteActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Intents that differ only in extras would share one PendingIntent. The request code keeps
        // each widget type's intent separate. FLAG_IMMUTABLE is required for PendingIntents on
        // Android 12 and up.
        PendingIntent open = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // One PendingIntent serves every id. An empty array updates nothing.
        for (int id : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), layout);
            views.setOnClickPendingIntent(R.id.widget_root, open);
            manager.updateAppWidget(id, views);
        }
    }
}
