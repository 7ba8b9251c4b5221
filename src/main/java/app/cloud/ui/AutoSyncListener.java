/*
 * Stores each toggle of a compound button as the "auto_sync_note" preference, the flag the cloud
 * settings screen reads back.
 */
package app.cloud.ui;

import android.widget.CompoundButton;

import prefs.Prefs;

public final class AutoSyncListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Prefs.putBoolean("auto_sync_note", isChecked);
    }
}
