/*
 * Checks a typed password against the one stored under PASSWORD in the LockActivity's preferences.
 * On a match it runs a NoteListRunnable over the activity's note repository on the io scheduler,
 * and the completion is delivered on the main thread to a MultiTypeHolder bound to the activity.
 * Mode 0 only dismisses. A wrong password, empty input or missing payload shows a toast instead.
 * The sheet closes afterwards unless subscribing throws.
 */
package app.dialog;

import app.listener2.LockErrorCallback;
import app.notes.NoteListRunnable;
import app.ui.binding.EditTextSheetBinding;

import app.dispatch2.MultiTypeHolder;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Scheduler;

import android.view.View;
import android.widget.Toast;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import com.velvania.appnote.App;
import com.velvania.appnote.presentation.activity.LockActivity;

import java.util.Objects;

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
				// Input that is blank after trimming is rejected, but the comparison below uses
				// the untrimmed text, so a stored 'abc' does not match ' abc'.
				if (!((EditTextSheetBinding) this.dialog.binding).inputField.getText().toString().trim()
						.isEmpty() && this.dialog.payload != null) {
					LockErrorCallback callback = (LockErrorCallback) this.dialog.payload;
					String passStr = ((EditTextSheetBinding) this.dialog.binding).inputField.getText().toString();
					LockActivity activity = callback.activity;

					if (passStr
							.equals(activity.prefs.getString("PASSWORD", ""))) {
						App.logEvent("clear_all_pass");
						NoteListRunnable clearTask = new NoteListRunnable(activity.noteRepository);
						Completable action = Completable.fromAction(clearTask);
						Scheduler ioScheduler = Schedulers.io();
						Objects.requireNonNull(ioScheduler, "scheduler is null");
						Scheduler mainScheduler = AndroidSchedulers.mainThread();
						MultiTypeHolder resultObserver = new MultiTypeHolder((Object) activity, 27);
						Objects.requireNonNull(resultObserver, "observer is null");
						// Runs the clear task on the io scheduler and delivers the result on the main thread
						try {
							Completable mainObserver = action.subscribeOn(ioScheduler).observeOn(mainScheduler);
							Objects.requireNonNull(mainObserver, "observer is null");
							try {
								mainObserver.subscribe(resultObserver);
							} catch (NullPointerException e) {
								throw e;
							} catch (Throwable e) {
								Exceptions.throwIfFatal(e);
								RxJavaPlugins.onError(e);
								NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
								npe.initCause(e);
								throw npe;
							}
						} catch (NullPointerException e) {
							throw e;
						} catch (Throwable e) {
							Exceptions.throwIfFatal(e);
							RxJavaPlugins.onError(e);
							NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
							npe.initCause(e);
							throw npe;
						}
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
