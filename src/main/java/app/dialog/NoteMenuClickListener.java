/*
 * Handles a note's menu sheet by mode, for the NoteActivity held in the NoteHolder payload. Mode 0
 * performs a back press, 1 and 2 flip the pinned and favorite flags in NoteRepository, and 3 shows
 * a widget tutorial. Mode 6 or higher opens a centred widget setting sheet, while 4 and 5 only
 * close. Every mode dismisses the menu sheet, even when the payload is null.
 */
package app.dialog;

import app.listener2.ThemeSaveCallback;
import app.onboarding.WidgetTutorialDialog;
import common.NoteHolder;
import app.data.NoteRepository;

import android.view.Gravity;
import android.view.View;

import com.velvania.appnote.presentation.activity.NoteActivity;

public final class NoteMenuClickListener implements View.OnClickListener {
	public final int mode;

	public final LayoutSheet dialog;

	public NoteMenuClickListener(LayoutSheet dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (this.mode) {
			case 0: {
				NoteHolder holder = (NoteHolder) this.dialog.payload;
				if (holder != null) {
					NoteActivity noteActivity = (NoteActivity) holder.activity;
					noteActivity.getOnBackPressedDispatcher().onBackPressed();
				}
				this.dialog.dismiss();
				return;
			}
			case 1: {
				NoteHolder holder = (NoteHolder) this.dialog.payload;
				if (holder != null) {
					// Writes the inverse of the holder's cached flag, so a pinned note (true) is
					// stored as false. The holder itself is not changed here.
					NoteRepository.updateField((String) holder.noteId, "pinned", !holder.pinned);
				}
				this.dialog.dismiss();
				return;
			}
			case 2: {
				NoteHolder holder = (NoteHolder) this.dialog.payload;
				if (holder != null) {
					NoteRepository.updateField((String) holder.noteId, "favorite", !holder.favorite);
				}
				this.dialog.dismiss();
				return;
			}
			case 3: {
				NoteHolder holder = (NoteHolder) this.dialog.payload;
				if (holder != null) {
					WidgetTutorialDialog fragAlertDialog = new WidgetTutorialDialog();
					// Both the tutorial and the widget setting sheet get a ThemeSaveCallback bound
					// to this holder and its note id.
					fragAlertDialog.listener = new ThemeSaveCallback(holder, (String) holder.noteId);
					fragAlertDialog.show(((NoteActivity) holder.activity).getSupportFragmentManager(), null);
				}
				this.dialog.dismiss();
				return;
			}
			case 4:
				this.dialog.dismiss();
				return;
			case 5:
				this.dialog.dismiss();
				return;
			default: {
				NoteHolder holder = (NoteHolder) this.dialog.payload;
				if (holder != null) {
					LayoutSheet widgetSettingDialog = new LayoutSheet(
							(NoteActivity) holder.activity, 3, false);
					widgetSettingDialog.setContentView(2131558494);
					widgetSettingDialog.params.gravity = Gravity.CENTER;
					widgetSettingDialog.payload =
							new ThemeSaveCallback(holder, (String) holder.noteId);
					widgetSettingDialog.show();
				}
				this.dialog.dismiss();
				return;
			}
		}
	}
}
