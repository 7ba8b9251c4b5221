package com.velvania.appnote.presentation.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.velvania.appnote.R;

/**
 * Home-screen widget (2x2) for a to-do list: a tap opens the editor on a new note.
 */
public class AddToDoListWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // Request code 1 keeps this PendingIntent apart from AddNoteWidget's (0), since both
        // intents are otherwise identical.
        AddNoteWidget.update(context, manager, appWidgetIds, R.layout.widget_preview_2x2, 1);
    }
}
