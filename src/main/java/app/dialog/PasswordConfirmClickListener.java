package app.dialog;

import app.listener2.LockErrorCallback;
import app.notes.NoteListRunnable;
import app.ui.binding.EditTextSheetBinding;

import app.dispatch2.MultiTypeHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.view.View;
import android.widget.Toast;

import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.LockActivity;


public final class PasswordConfirmClickListener implements View.OnClickListener {

	public final int mode;

	public final LayoutSheet dialog;

	public PasswordConfirmClickListener(LayoutSheet dialog, int mode) {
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
				if (!((EditTextSheetBinding) this.dialog.binding).inputField.getText().toString().trim()
						.isEmpty() && this.dialog.payload != null) {
					LockErrorCallback callback = (LockErrorCallback) this.dialog.payload;
					String passStr = ((EditTextSheetBinding) this.dialog.binding).inputField.getText().toString();
					LockActivity activity = callback.activity;

					if (passStr
							.equals(activity.prefs.getString("PASSWORD", ""))) {
						App.logEvent("clear_all_pass");
						NoteListRunnable clearTask = new NoteListRunnable(activity.noteRepository);
						MultiTypeHolder resultObserver = new MultiTypeHolder((Object) activity, 27);
						// Runs the clear task on the io scheduler and delivers the result on the main thread
						Completable.fromAction(clearTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultObserver);
					} else {
						Toast.makeText(activity, "The Password is not correct, Please try againd.", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this.dialog.context, "Your password is not valid", Toast.LENGTH_SHORT).show();

				}
				this.dialog.dismiss();
				return;
		}
	}
}
