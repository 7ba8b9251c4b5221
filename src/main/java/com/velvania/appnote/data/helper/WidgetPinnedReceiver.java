/*
 * Builds the broadcast PendingIntent that targets this receiver and, on receipt, clears the
 * pending widget-add flags from SP_SETTING and shows a short toast.
 */
package com.velvania.appnote.data.helper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.velvania.appnote.R;

public class WidgetPinnedReceiver extends BroadcastReceiver {


    public static PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, WidgetPinnedReceiver.class);
        Bundle extras = new Bundle();
        intent.putExtras(extras);
        // From API 31 a mutability flag is required, so newer versions use FLAG_IMMUTABLE and
        // older ones FLAG_UPDATE_CURRENT; both use request code 12345.
        if (Build.VERSION.SDK_INT >= 31) {
            return PendingIntent.getBroadcast(context, 12345, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getBroadcast(context, 12345, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Expects the intent to carry extras, since a null bundle throws here; the widget id read
        // is not used.
        intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        SharedPreferences prefs = context.getSharedPreferences("SP_SETTING", 0);
        // Both keys are removed, each through its own editor and apply.
        prefs.edit().remove("WIDGET_NOTE_ADD").apply();
        prefs.edit().remove("WIDGET_TODO_ADD").apply();

        Toast.makeText(context, context.getResources().getString(R.string.application), Toast.LENGTH_SHORT).show();

    }
}
