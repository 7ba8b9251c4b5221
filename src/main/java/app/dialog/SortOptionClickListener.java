/*
 * Applies the sort chosen in the main screen's sort sheet. Mode 0 dismisses. Any other mode maps
 * the checked radio button to a sort type, sorts MainActivity's items with
 * NoteRepository.sortNotes and redraws them. The payload is the PaidEventListener set by
 * MainMenuClickListener, whose target is the DelegatingHandler.
 */
package app.dialog;

import app.ui.binding.SortOptionsBinding;

import ads.PaidEventListener;
import app.core.DelegatingHandler;
import app.data.NoteRepository;

import android.view.View;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.MainActivity;

public final class SortOptionClickListener implements View.OnClickListener {

	public final int mode;

	public final LayoutSheet dialog;

	public SortOptionClickListener(LayoutSheet dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (this.mode) {
			case 0:
				this.dialog.dismiss();
				return;
			default:
				if (this.dialog.payload != null) {
					int id = ((SortOptionsBinding) this.dialog.binding).optionGroup.getCheckedRadioButtonId();
					// Stays 0 when no option is checked. Options one to four map to 1 (newest)
					// through 4 (name Z to A), and each match also logs its event.
					int sortType = 0;
					if (id == ((SortOptionsBinding) this.dialog.binding).option1.getId()) {
						App.logEvent("sort_by_newest");
						sortType = 1;
					} else if (id == ((SortOptionsBinding) this.dialog.binding).option2.getId()) {
						App.logEvent("sort_by_oldest");
						sortType = 2;
					} else if (id == ((SortOptionsBinding) this.dialog.binding).option3.getId()) {
						App.logEvent("sort_by_name_az");
						sortType = 3;
					} else if (id == ((SortOptionsBinding) this.dialog.binding).option4.getId()) {
						App.logEvent("sort_by_name_za");
						sortType = 4;
					}

					DelegatingHandler delegatingHandler = (DelegatingHandler) ((PaidEventListener) this.dialog.payload).target;
					MainActivity mainActivity = (MainActivity) delegatingHandler.delegate;

					// Sorting happens before showNotes so the redraw sees the reordered list.
					NoteRepository.sortNotes(sortType, mainActivity.items);

					mainActivity.showNotes(400L, mainActivity.items);
				}
				this.dialog.dismiss();
				return;
		}
	}
}
