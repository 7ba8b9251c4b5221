/*
 * Saves the first day of the week picked in a three-option radio sheet and shows it on the
 * SettingActivity reached through the payload's target. Mode 0 only dismisses, and a null payload
 * saves nothing.
 */
package app.dialog;

import ads.PaidEventListener;
import app.ui.binding.FragmentRadioGroupBinding;

import android.view.View;

import com.velvania.appnote.presentation.activity.SettingActivity;

public final class FirstDayClickListener implements View.OnClickListener {
	public final int mode;

	public final LayoutSheet dialog;

	public FirstDayClickListener(LayoutSheet dialog, int mode) {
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
					// Defaults to 1, which is kept when the first option or no option is checked.
					// The second option gives 2 and the third gives 7. The result is stored under
					// FIRST_DAY and passed to updateFirstDayLabel.
					int first_day = 1;
					int id = ((FragmentRadioGroupBinding) this.dialog.binding).optionGroup.getCheckedRadioButtonId();
					if (id != ((FragmentRadioGroupBinding) this.dialog.binding).firstOption.getId()) {
						if (id == ((FragmentRadioGroupBinding) this.dialog.binding).secondOption.getId()) {
							first_day = 2;
						} else if (id == ((FragmentRadioGroupBinding) this.dialog.binding).thirdOption.getId()) {
							first_day = 7;
						}
					}
					PaidEventListener paidListener = (PaidEventListener) this.dialog.payload;
					SettingActivity settings = (SettingActivity) paidListener.target;
					settings.preferences.edit().putInt("FIRST_DAY", first_day).apply();
					settings.updateFirstDayLabel(first_day);
				}
				this.dialog.dismiss();
				return;
		}
	}
}
