/*
 * Dispatches the main screen's menu sheet by mode. Modes 0 and 1 switch the note layout to list or
 * grid, mode 2 opens the sort sheet, and 3 or higher opens the background setting screen. The
 * payload must be a DelegatingHandler whose delegate is the MainActivity. A null payload skips the
 * action, and the menu sheet is dismissed in every case.
 */
package app.dialog;

import ads.PaidEventListener;
import app.core.DelegatingHandler;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.BackgroundSettingActivity;
import com.velvania.appnote.presentation.activity.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
	public final int mode;

	public final LayoutSheet dialog;

	public MainMenuClickListener(LayoutSheet dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (this.mode) {
			case 0:
				if (this.dialog.payload != null) {
					App.logEvent("view_by_list");

					DelegatingHandler delegatingHandler = (DelegatingHandler) this.dialog.payload;
					MainActivity mainActivity = (MainActivity) delegatingHandler.delegate;
					// Saved with apply, so the disk write is asynchronous, but the in-memory
					// preference already holds the new layout when showNotes runs.
					mainActivity.prefs.edit().putString("V_TYPE", "V_LIST").apply();
					mainActivity.showNotes(600L, mainActivity.items);
				}
				this.dialog.dismiss();
				return;
			case 1:
				if (this.dialog.payload != null) {
					App.logEvent("view_by_grid");

					DelegatingHandler delegatingHandler = (DelegatingHandler) this.dialog.payload;
					MainActivity mainActivity = (MainActivity) delegatingHandler.delegate;
					mainActivity.prefs.edit().putString("V_TYPE", "V_GRID").apply();
					mainActivity.showNotes(600L, mainActivity.items);
				}
				this.dialog.dismiss();
				return;
			case 2:
				if (this.dialog.payload != null) {
					App.logEvent("sort_note");

					DelegatingHandler delegatingHandler = (DelegatingHandler) this.dialog.payload;
					LayoutSheet sortOptionsDialog =
							new LayoutSheet((MainActivity) delegatingHandler.delegate, 11, false);
					sortOptionsDialog.setContentView(2131558504);
					// The sort sheet is centred and shown, then given a PaidEventListener wrapping
					// this handler as its payload. SortOptionClickListener later unwraps that
					// payload through its target field to reach the MainActivity.
					sortOptionsDialog.params.gravity = Gravity.CENTER;
					sortOptionsDialog.show();

					sortOptionsDialog.payload = new PaidEventListener(delegatingHandler, 20);
				}
				this.dialog.dismiss();
				return;
			default:
				if (this.dialog.payload != null) {
					App.logEvent("open_change_theme_app");
					Intent intent = new Intent(
							(MainActivity) ((DelegatingHandler) this.dialog.payload).delegate,
							BackgroundSettingActivity.class);
					((MainActivity) ((DelegatingHandler) this.dialog.payload).delegate)
							.startActivityForResult(intent, 101);
				}
				this.dialog.dismiss();
				return;
		}
	}
}
